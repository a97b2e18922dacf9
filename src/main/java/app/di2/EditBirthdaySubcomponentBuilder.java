/*
 * Keeps the application component for the edit-birthday screen's subcomponent; the public activity
 * field is the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity;

public final class EditBirthdaySubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyEditBirthdayActivity activity;

   public EditBirthdaySubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
