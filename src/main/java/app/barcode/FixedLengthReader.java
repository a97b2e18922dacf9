/*
 * Fixes the maximum symbol length at 9; being final, no subclass can change it.
 */
package app.barcode;

import app.executors.BackgroundExecutors;

public abstract class FixedLengthReader extends BackgroundExecutors {
    @Override
    public final int getMaxSymbolLength() {
        return 9;
    }
}
