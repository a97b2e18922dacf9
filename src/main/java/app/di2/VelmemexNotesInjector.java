/*
 * Keeps the application component plus a public notes activity field that starts out null until
 * assigned.
 */
package app.di2;

import app.di.ActivityInjector;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;

public final class VelmemexNotesInjector implements ActivityInjector {
  public final AppComponent component;

  public OvyVelmemexNotesActivity activity;

  public VelmemexNotesInjector(AppComponent component) {
    this.component = component;
  }
}
