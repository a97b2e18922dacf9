package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;

/**
 * Handed out for OvyVelmemexIntercourseActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexIntercourseActivityInjector implements MembersInjector<OvyVelmemexIntercourseActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexIntercourseActivity activity;

  public VelmemexIntercourseActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
