/*
 * Keeps the app component for the cervix screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;

public final class VelmemexCervixInjector implements MembersInjector {
    public final AppComponent component;

    public OvyVelmemexCervixActivity activity;

    public VelmemexCervixInjector(AppComponent component) {
        this.component = component;
    }
}
