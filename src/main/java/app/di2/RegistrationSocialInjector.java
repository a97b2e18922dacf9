/*
 * Holds the app component for the social registration screen and a public activity field, under
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;

public final class RegistrationSocialInjector implements MembersInjector {
    public final AppComponent component;

    public OvyRegistrationSocialActivity activity;

    public RegistrationSocialInjector(AppComponent component) {
        this.component = component;
    }
}
