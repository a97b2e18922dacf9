package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;

/**
 * Handed out for OvyVelmemexEmotionsActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexCervixActivityInjector implements MembersInjector<OvyVelmemexEmotionsActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexEmotionsActivity activity;

  public VelmemexCervixActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
