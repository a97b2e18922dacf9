package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.graph.OvyGraphActivity;

/**
 * Handed out for OvyGraphActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ImportActivityInjector implements MembersInjector<OvyGraphActivity> {
  public final AppComponent appComponent;

  public OvyGraphActivity activity;

  public ImportActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
