/*
 * Wraps one Application reference, which must not be null and is fixed at construction.
 */
package app.reminder;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
