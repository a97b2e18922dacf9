package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.fluid.VelmemexCervicalFluidActivity;

/**
 * Handed out for VelmemexCervicalFluidActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class BasalThermometerActivityInjector implements MembersInjector<VelmemexCervicalFluidActivity> {
  public final AppComponent appComponent;

  public VelmemexCervicalFluidActivity activity;

  public BasalThermometerActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
