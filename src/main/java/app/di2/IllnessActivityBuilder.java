package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;

/**
 * Holds the component and the illness activity for one injection; activity starts null until
 * assigned.
 */
public final class IllnessActivityBuilder implements MembersInjector {
    public OvyVelmemexIllnessActivity activity;
    public final AppComponent component;

    public IllnessActivityBuilder(AppComponent component) {
        this.component = component;
    }
}
