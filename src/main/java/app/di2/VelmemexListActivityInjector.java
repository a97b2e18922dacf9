/*
 * Keeps the app component given at construction plus a public velmemex list screen field,
 * implementing MembersInjector without further methods.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;

public final class VelmemexListActivityInjector implements MembersInjector {
  public final AppComponent appComponent;

  public OvyVelmemexListActivity activity;

  public VelmemexListActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
