package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;

/**
 * Holds only the target activity; the component is not stored.
 */
public final class VelmemexTaltaDorInjector implements MembersInjector {
    public OvyVelmemexTaltaDorActivity activity;

    // The component is not kept; nothing here depends on it.
    public VelmemexTaltaDorInjector(AppComponent component) {
    }
}
