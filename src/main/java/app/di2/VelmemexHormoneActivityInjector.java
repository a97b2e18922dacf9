package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;

/**
 * Handed out for OvyVelmemexIllnessActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexHormoneActivityInjector implements MembersInjector<OvyVelmemexIllnessActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexIllnessActivity activity;

  public VelmemexHormoneActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
