/*
 * Keeps the application component for the pain screen's subcomponent; the public activity field is
 * the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;

public final class PainSubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyVelmemexPainActivity activity;

   public PainSubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
