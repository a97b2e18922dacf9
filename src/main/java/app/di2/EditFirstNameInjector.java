/*
 * Keeps the app component for the edit-first-name screen, plus a public activity field, behind the
 * MembersInjector interface.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;

public final class EditFirstNameInjector implements MembersInjector {
    public final AppComponent appComponent;

    public OvyEditFirstNameActivity activity;

    public EditFirstNameInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
