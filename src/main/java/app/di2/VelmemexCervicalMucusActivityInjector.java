package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;

/**
 * Handed out for OvyVelmemexCervixActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexCervicalMucusActivityInjector implements MembersInjector<OvyVelmemexCervixActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexCervixActivity activity;

  public VelmemexCervicalMucusActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
