package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;
import app.bluetooth.ActivityScopeHolder;

/**
 * Holds the app component and the birth activity until a subcomponent is built.
 */
public final class BirthSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyVelmemexBirthActivity activity;

   public BirthSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }

   /** Keeps the birth screen to inject; Dagger-style, the builder is returned. */
   public BirthSubcomponentBuilder activity(OvyVelmemexBirthActivity activity) {
      this.activity = activity;
      return this;
   }

   /** The birth screen's subcomponent over this component and the activity set above. */
   public BirthSubcomponent build() {
      return new BirthSubcomponent(component, new ActivityScopeHolder(), activity);
   }
}
