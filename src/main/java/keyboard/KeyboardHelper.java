/*
 * Shows the soft keyboard for a field by focusing it now and posting a PendingRequests action
 * (kind 23, holding this helper and the field) on the handler 200 ms later; hides the keyboard at
 * once through the field's window token.
 */
package keyboard;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import v2.PendingRequests;

public final class KeyboardHelper implements KeyboardHandler {
    public final InputMethodManager inputMethodManager;
    public final Handler handler;

    public KeyboardHelper(InputMethodManager inputMethodManager, Handler handler) {
        this.inputMethodManager = inputMethodManager;
        this.handler = handler;
    }

    public final void showKeyboard(EditText input) {
        input.requestFocus();
        PendingRequests action = new PendingRequests(23, this, input);
        handler.postDelayed(action, 200);
    }

    @Override
    public final void hideKeyboard(EditText input) {
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
}
