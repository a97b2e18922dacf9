/*
 * Keeps the application component for the profile screen's subcomponent; the activity field is its
 * public screen slot.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.OvyProfileActivity;

public final class ProfileSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyProfileActivity activity;

   public ProfileSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
