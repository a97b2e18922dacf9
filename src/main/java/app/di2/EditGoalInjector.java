/*
 * Holds the app component for the edit-goal screen and a public activity field, under
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity;

public final class EditGoalInjector implements MembersInjector {
    public final AppComponent appComponent;

    public OvyEditGoalActivity activity;

    public EditGoalInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
