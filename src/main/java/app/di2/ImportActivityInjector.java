package app.di2;

import app.bluetooth.ActivityScopeHolder;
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

  /** Keeps the graph screen to inject; Dagger-style, the builder is returned. */
  public ImportActivityInjector activity(OvyGraphActivity activity) {
    this.activity = activity;
    return this;
  }

  /** The graph screen's subcomponent over this component and the activity set above. */
  public GraphActivitySubcomponent build() {
    return new GraphActivitySubcomponent(appComponent, new ActivityScopeHolder(), activity);
  }
}
