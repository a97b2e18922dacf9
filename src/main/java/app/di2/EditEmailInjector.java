/*
 * Keeps the app component for the edit-email screen, with a public activity field, behind the
 * MembersInjector interface.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;

public final class EditEmailInjector implements MembersInjector {
    public final AppComponent appComponent;

    public OvyEditEmailActivity activity;

    public EditEmailInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
