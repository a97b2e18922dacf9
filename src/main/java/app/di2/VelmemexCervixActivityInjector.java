package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.emotions.VelmemexEmotionsActivity;

/**
 * Handed out for VelmemexEmotionsActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexCervixActivityInjector implements MembersInjector<VelmemexEmotionsActivity> {
  public final AppComponent appComponent;

  public VelmemexEmotionsActivity activity;

  public VelmemexCervixActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
