package injection;

import android.app.Activity;
import app.helpers.ComponentLocator;

/** The component builder registered for the activity's class (ComponentLocator.getActivityComponent). */
public final class AppComponentHolder {
    private AppComponentHolder() {
    }

    public static Object get(Activity activity) {
        return ComponentLocator.Companion.getActivityComponent(activity);
    }
}
