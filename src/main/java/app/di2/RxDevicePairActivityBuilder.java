/*
 * Builds the device-pairing subcomponent for pairing.ActivityComponent. A caller hands the screen
 * to activity(...), then build() combines the stored app component, a fresh ActivityScopeHolder
 * and that screen into an RxDevicePairActivitySubcomponent.
 */
package app.di2;

import pairing.ActivityComponent;
import app.bluetooth.ActivityScopeHolder;
import app.di.MembersInjector;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;

public final class RxDevicePairActivityBuilder implements MembersInjector, ActivityComponent.ActivityComponentBuilder {
    public OvyRxDevicePairActivity activity;
    public final AppComponent component;

    public RxDevicePairActivityBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public RxDevicePairActivityBuilder activity(OvyRxDevicePairActivity activity) {
        // Returns this so the call chains into build(); calling again replaces the stored screen.
        this.activity = activity;
        return this;
    }

    @Override
    public RxDevicePairActivitySubcomponent build() {
        // Every call makes a new scope holder, so separate builds never share one; without a prior
        // activity(...) call, the screen passed is null.
        return new RxDevicePairActivitySubcomponent(component, new ActivityScopeHolder(), activity);
    }
}
