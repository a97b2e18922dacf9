package v2;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import keyboard.KeyboardHelper;

/**
 * Deferred UI action; the id selects what run does with the two targets.
 * 23: show the soft keyboard of the KeyboardHelper for the EditText.
 */
public final class PendingRequests implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    public PendingRequests(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (id) {
            case 23:
            default: {
                KeyboardHelper helper = (KeyboardHelper) first;
                helper.inputMethodManager.showSoftInput((EditText) second, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
        }
    }
}
