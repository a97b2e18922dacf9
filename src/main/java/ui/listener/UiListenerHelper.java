package ui.listener;

/**
 * Called before notification channel classes are first touched on API 26+. It stands where the
 * build moved the API-level-specific calls into a separate class; on the supported API levels
 * nothing has to be prepared, so it does nothing.
 */
public final class UiListenerHelper {
    private UiListenerHelper() {
    }

    public static void prepare() {
    }
}
