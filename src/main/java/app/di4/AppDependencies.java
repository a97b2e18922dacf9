/*
 * Holds the Application and the alert dialog factory, and serves as both the dependency graph and
 * the result handler. Neither argument may be null.
 */
package app.di4;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.AlertDialogFactory;

public final class AppDependencies implements DependencyGraph, app.contracts.ResultHandler {
    public final Application application;

    public final AlertDialogFactory alertDialogFactory;

    public AppDependencies(Application application2, AlertDialogFactory alertDialogFactory2) {
        // A null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(application2, "application");
        Intrinsics.checkNotNullParameter(alertDialogFactory2, "alertDialogFactory");
        this.application = application2;
        this.alertDialogFactory = alertDialogFactory2;
    }
}
