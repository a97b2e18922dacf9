package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;

/**
 * Holds the app component and the velmemex activity until a subcomponent is built.
 */
public final class VelmemexActivitySubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyVelmemexActivityActivity activity;

   public VelmemexActivitySubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
