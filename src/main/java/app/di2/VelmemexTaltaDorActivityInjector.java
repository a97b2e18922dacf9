package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;

/**
 * Handed out for OvyVelmemexOvulationTestActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexTaltaDorActivityInjector implements MembersInjector<OvyVelmemexOvulationTestActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexOvulationTestActivity activity;

  public VelmemexTaltaDorActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
