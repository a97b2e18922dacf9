package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;

/**
 * Handed out for OvyVelmemexHygieneProductActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexFeelingActivityInjector implements MembersInjector<OvyVelmemexHygieneProductActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexHygieneProductActivity activity;

  public VelmemexFeelingActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
