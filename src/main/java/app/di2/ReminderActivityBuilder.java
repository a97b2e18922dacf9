package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.di.MembersInjector;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;

/**
 * Holds the component and the activity for one reminder screen injection; activity is left null
 * here and must be set before use.
 */
public final class ReminderActivityBuilder implements MembersInjector {
    public OvyReminderActivity activity;
    public final AppComponent component;

    public ReminderActivityBuilder(AppComponent component) {
        this.component = component;
    }

    /** Keeps the screen to inject; Dagger-style, the builder is returned. */
    public ReminderActivityBuilder activity(OvyReminderActivity activity) {
        this.activity = activity;
        return this;
    }

    /** The screen's subcomponent over this component and the activity set above. */
    public ReminderActivitySubcomponent build() {
        return new ReminderActivitySubcomponent(component, new ActivityScopeHolder(), activity);
    }
}
