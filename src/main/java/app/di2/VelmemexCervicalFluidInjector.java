/*
 * Keeps the app component for the cervical fluid screen with a public activity field, behind
 * MembersInjector.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;

public final class VelmemexCervicalFluidInjector implements MembersInjector {
    public final AppComponent component;

    public OvyVelmemexCervicalFluidActivity activity;

    public VelmemexCervicalFluidInjector(AppComponent component) {
        this.component = component;
    }
}
