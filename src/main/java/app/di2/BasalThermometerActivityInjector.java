package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;

/**
 * Handed out for OvyVelmemexCervicalFluidActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class BasalThermometerActivityInjector implements MembersInjector<OvyVelmemexCervicalFluidActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexCervicalFluidActivity activity;

  public BasalThermometerActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
