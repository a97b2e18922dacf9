package app.di2;

import app.di.MembersInjector;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;

/**
 * Holds the component and the device pair activity for one injection; activity starts null.
 */
public final class RxDevicePairActivityBuilder implements MembersInjector {
    public OvyRxDevicePairActivity activity;
    public final AppComponent component;

    public RxDevicePairActivityBuilder(AppComponent component) {
        this.component = component;
    }
}
