package app.di2;

import app.di.MembersInjector;

import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;

/**
 * Keeps the app component and the intercourse velmemex activity; the activity stays null until
 * assigned.
 */
public final class VelmemexIntercourseSubcomponentBuilder implements MembersInjector<OvyVelmemexIntercourseActivity> {
  public final AppComponent component;
  public OvyVelmemexIntercourseActivity activity;

  public VelmemexIntercourseSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }
}
