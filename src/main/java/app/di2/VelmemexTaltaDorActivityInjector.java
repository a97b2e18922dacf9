package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.VelmemexOvulationTestActivity;

/**
 * Handed out for VelmemexOvulationTestActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexTaltaDorActivityInjector implements MembersInjector<VelmemexOvulationTestActivity> {
  public final AppComponent appComponent;

  public VelmemexOvulationTestActivity activity;

  public VelmemexTaltaDorActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
