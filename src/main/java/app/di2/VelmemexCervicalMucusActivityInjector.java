package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.cervix.VelmemexCervixActivity;

/**
 * Handed out for VelmemexCervixActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexCervicalMucusActivityInjector implements MembersInjector<VelmemexCervixActivity> {
  public final AppComponent appComponent;

  public VelmemexCervixActivity activity;

  public VelmemexCervicalMucusActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
