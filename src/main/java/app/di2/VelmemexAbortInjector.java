/*
 * Holds only a public activity field; the component passed to the constructor is not stored.
 */
package app.di2;

import app.di.ActivityInjector;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;

public final class VelmemexAbortInjector implements ActivityInjector {
  public OvyVelmemexAbortActivity activity;

  public VelmemexAbortInjector(AppComponent component) {
  }
}
