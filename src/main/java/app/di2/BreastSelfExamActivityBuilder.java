/*
 * Holds the app component and a breast self-exam reminder screen for injection; the component can
 * be read under either field name.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;

public final class BreastSelfExamActivityBuilder implements MembersInjector {
    public OvyReminderBreastSelfExamActivity activity;
    public final AppComponent component;

    public BreastSelfExamActivityBuilder(AppComponent component) {
        this.component = component;
        // Final and declared further down, so the constructor has to assign it; it holds the same
        // object as component.
        this.appComponent = component;
    }

    /** The component under the name the screen reads it by. */
    public final AppComponent appComponent;
}
