/*
 * Callback that is handed a Bundle through onRestore.
 */
package app.callback;

import android.os.Bundle;

public interface RestoreCallback {
    public void onRestore(Bundle bundle);
}
