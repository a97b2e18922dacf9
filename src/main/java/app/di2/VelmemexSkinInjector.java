/*
 * Keeps the app component for the skin screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;

public final class VelmemexSkinInjector implements MembersInjector {
    public final AppComponent component;

    public OvyVelmemexSkinActivity activity;

    public VelmemexSkinInjector(AppComponent component) {
        this.component = component;
    }
}
