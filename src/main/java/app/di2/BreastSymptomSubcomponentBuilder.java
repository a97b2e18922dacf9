/*
 * Keeps the application component for the breast symptom screen's subcomponent; the public
 * activity field is the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;

public final class BreastSymptomSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyVelmemexBreastSymptomActivity activity;

   public BreastSymptomSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
