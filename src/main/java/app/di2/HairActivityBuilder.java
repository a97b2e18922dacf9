/*
 * Holds the app component, named appComponent here, for the hair velmemex screen; callers set the
 * public activity field.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity;

public final class HairActivityBuilder implements MembersInjector {
    public OvyVelmemexHairActivity activity;
    public final AppComponent appComponent;

    public HairActivityBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
