/*
 * Collects the app component and an illness screen; build() then creates the screen's subcomponent
 * with a fresh scope holder.
 */
package app.di2;

import app.di.MembersInjector;
import app.bluetooth.ActivityScopeHolder;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;

public final class IllnessActivityBuilder implements MembersInjector {
    public OvyVelmemexIllnessActivity activity;
    public final AppComponent component;

    public IllnessActivityBuilder(AppComponent component) {
        this.component = component;
    }

  /**
   * Returns this so the call chains into build(); a second call replaces the stored screen.
   */
  public IllnessActivityBuilder activity(OvyVelmemexIllnessActivity activity) {
    this.activity = activity;
    return this;
  }

  public IllnessActivitySubcomponent build() {
    // Each build gets its own ActivityScopeHolder; if activity(...) was never called, null is
    // passed for the screen.
    return new IllnessActivitySubcomponent(component, new ActivityScopeHolder(), activity);
  }
}
