package keyboard;

/**
 * Shows and hides the soft keyboard; callers use it as {@link KeyboardHelper}.
 */
public interface KeyboardHandler {
}
