package app.di2;

import app.bluetooth.ActivityScopeHolder;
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

  /** Keeps the screen to inject; Dagger-style, the builder is returned. */
  public VelmemexIntercourseSubcomponentBuilder activity(OvyVelmemexIntercourseActivity activity) {
    this.activity = activity;
    return this;
  }

  /** The screen's members injector over this component and the activity set above. */
  public IntercourseActivityMembersInjector build() {
    return new IntercourseActivityMembersInjector(component, new ActivityScopeHolder(), activity);
  }
}
