/*
 * Keeps the app component for the sleep screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;

public final class VelmemexSleepInjector implements MembersInjector {
    public final AppComponent component;

    public OvyVelmemexSleepActivity activity;

    public VelmemexSleepInjector(AppComponent component) {
        this.component = component;
    }
}
