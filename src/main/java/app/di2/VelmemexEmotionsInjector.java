/*
 * Keeps the app component for the emotions screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;

public final class VelmemexEmotionsInjector implements MembersInjector {
    public final AppComponent component;

    public OvyVelmemexEmotionsActivity activity;

    public VelmemexEmotionsInjector(AppComponent component) {
        this.component = component;
    }
}
