package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;

/**
 * Handed out for OvyVelmemexPainActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexSymptomActivityInjector implements MembersInjector<OvyVelmemexPainActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexPainActivity activity;

  public VelmemexSymptomActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
