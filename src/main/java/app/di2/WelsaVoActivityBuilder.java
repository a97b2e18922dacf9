/*
 * Holds the app component, named appComponent here, for the WelsaVo settings screen; the public
 * activity field is left to callers.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

public final class WelsaVoActivityBuilder implements MembersInjector {
    public OvyWelsaVoActivity activity;
    public final AppComponent appComponent;

    public WelsaVoActivityBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
