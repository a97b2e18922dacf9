package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity;

/**
 * Handed out for OvyOvulationPhotoActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class PremiumActivityInjector implements MembersInjector<OvyOvulationPhotoActivity> {
  public final AppComponent appComponent;

  public OvyOvulationPhotoActivity activity;

  public PremiumActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
