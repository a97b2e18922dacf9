package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

/**
 * Holds the app component and the birth activity until a subcomponent is built.
 */
public final class BirthSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyVelmemexBirthActivity activity;

   public BirthSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
