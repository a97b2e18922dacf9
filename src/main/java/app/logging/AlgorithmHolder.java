/*
 * Holds one field set to the CycleRangeDialogs.INSTANCE object, typed as BackStackEntry.
 */
package app.logging;

import dialogs.CycleRangeDialogs;

public final class AlgorithmHolder {
    public final BackStackEntry algorithm = CycleRangeDialogs.INSTANCE;
}
