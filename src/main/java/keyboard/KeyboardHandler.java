package keyboard;

/**
 * Shows and hides the soft keyboard; callers use it as {@link KeyboardHelper}.
 */
public interface KeyboardHandler {
    /** Hides the soft keyboard that the field is typing into. */
    void hideKeyboard(android.widget.EditText input);
}
