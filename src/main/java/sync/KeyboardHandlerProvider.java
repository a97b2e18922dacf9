package sync;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import app.bluetooth.ActivityScopeHolder;
import app.logging.AppConfig;
import javax.inject.Provider;
import keyboard.KeyboardHandler;
import keyboard.KeyboardHelper;

/**
 * The activity module's keyboard handler binding: a KeyboardHelper over the activity's input method
 * manager and the component's main-looper handler. The log is the module's other input.
 */
public final class KeyboardHandlerProvider implements Provider<KeyboardHandler> {
    public final ActivityScopeHolder module;
    public final Provider activityProvider;
    public final Provider loggerProvider;

    public KeyboardHandlerProvider(ActivityScopeHolder module, Provider activityProvider, Provider loggerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public KeyboardHandler get() {
        Activity activity = (Activity) activityProvider.get();
        return new KeyboardHelper(
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE),
                AppConfig.config.getHandler());
    }
}
