package app.thyroid;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.account2.VelmemexInteractor;

import kotlin.jvm.internal.Intrinsics;

import com.telreto.android.EuOvyApplication;

import app.database.LocalDatabase;

import app.time.Clock;

public final class ThyroidAutoEntryModule implements ThyroidAutoEntryRepository {

    @NonNull public final VelmemexInteractor velmemexInteractor;

    @NonNull public final Application application;

    @NonNull public final LocalDatabase ovyDatabase;

    @NonNull public final Clock clock;

    public ThyroidAutoEntryModule(
            @NonNull final EuOvyApplication application,
            @NonNull final LocalDatabase ovyDatabase,
            @NonNull final VelmemexInteractor velmemexInteractor,
            @NonNull final Clock clock) {

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(ovyDatabase, "ovyDatabase");
        Intrinsics.checkNotNullParameter(velmemexInteractor, "velmemexInteractor");
        Intrinsics.checkNotNullParameter(clock, "clock");

        this.application = application;
        this.ovyDatabase = ovyDatabase;
        this.velmemexInteractor = velmemexInteractor;
        this.clock = clock;
    }

    /**
     * Preferences file used for thyroid auto entry; mode 0 keeps it private to the app.
     */
    public final SharedPreferences thyroidPreferences() {
        String name = "thyroid-auto-entry";
        SharedPreferences preferences = this.application.getSharedPreferences(name, 0);
        // Fails fast if the platform ever returned null here.
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        return preferences;
    }
}
