/*
 * Collects the info activity through a chainable setter and builds a VelmemexInfoSubcomponentImpl
 * for it. Each build uses a new ActivityScopeHolder.
 */
package app.di2;

import app.di.MembersInjector;
import app.bluetooth.ActivityScopeHolder;

import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity;

public final class VelmemexInfoSubcomponentBuilder implements MembersInjector<OvyVelmemexInfoActivity> {
  public OvyVelmemexInfoActivity activity;

  public VelmemexInfoSubcomponentBuilder(AppComponent component) {
  }

  /**
   * Returns this so the setter and build can be chained.
   */
  public VelmemexInfoSubcomponentBuilder activity(OvyVelmemexInfoActivity activity) {
    this.activity = activity;
    return this;
  }

  /**
   * Nothing checks activity here; if it is null, Dagger's InstanceFactory.create in the Impl
   * constructor refuses it.
   */
  public VelmemexInfoSubcomponentImpl build() {
    return new VelmemexInfoSubcomponentImpl(new ActivityScopeHolder(), activity);
  }
}
