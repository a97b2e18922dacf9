/*
 * Keeps the application component for the edit-contraceptive screen's subcomponent; the public
 * activity field is the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;

public final class EditContraceptiveSubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyEditContraceptiveActivity activity;

   public EditContraceptiveSubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
