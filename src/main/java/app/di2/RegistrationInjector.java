/*
 * Keeps the app component for the registration screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.registration.OvyRegistrationActivity;

public final class RegistrationInjector implements MembersInjector {
    public final AppComponent appComponent;

    public OvyRegistrationActivity activity;

    public RegistrationInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
