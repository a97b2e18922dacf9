/*
 * Wires the velmemex list screen: the constructor wraps the activity and builds its day,
 * navigator, action bar and camera providers, and injectMembers assigns the day, navigator,
 * renderer, action bar helper, scheduler, database, premium handler and algorithm fields from
 * those and from component-wide providers. Providers wrapped by Dagger's DoubleCheck return one
 * instance per injector.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.velmemex.summary.VelmemexRenderer;
import app.bluetooth.ActivityScopeHolder;
import app.camera.CameraModule;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di3.Navigator;
import dagger.internal.DoubleCheck;
import app.dagger.InstanceHolder;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.io.model.Day;
import app.bundle.BundleFactory;
import app.temperature.TemperatureUnitHandler;
import app.premium.UserSession;
import app.photo.CameraHelper;

/**
 * Builds providers for the velmemex list activity; the day comes from the bundle under kind 10.
 */
public final class VelmemexListActivityMembersInjector {
  public final AppComponent component;

  public InstanceHolder activityHolder;

  public Provider dayProvider;

  public Provider navigatorProvider;

  public Provider actionBarHelperProvider;

  public Provider cameraProvider;

  public VelmemexListActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
      OvyVelmemexListActivity instance) {
    this.component = component;

    this.activityHolder = InstanceHolder.create(instance);

    // Not memoized, unlike the providers below; the bundle factory reads through the activity
    // holder, which must be assigned first.
    this.dayProvider = BundleFactory.create(this.activityHolder, 10);

    this.navigatorProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeModule, this.activityHolder));

    this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, this.activityHolder));

    // Wraps the static CameraModule provider in this injector's own DoubleCheck, so its camera
    // helper is cached per injector.
    this.cameraProvider = DoubleCheck.provider(CameraModule.provider);

  }

  public void injectMembers(Object o) {
    OvyVelmemexListActivity instance = (OvyVelmemexListActivity) o;

    instance.day = (Day) dayProvider.get();

    instance.navigator = (Navigator) navigatorProvider.get();

    // The renderer comes from the component's consent provider, which must yield a
    // VelmemexRenderer or the cast throws.
    instance.velmemexRenderer = (VelmemexRenderer) component.consentProvider.get();

    instance.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();

    // resolved but not kept by the activity
    CameraHelper cameraHelper = (CameraHelper) cameraProvider.get();

    TemperatureUnitHandler converter = (TemperatureUnitHandler) component.stateProvider.get();

    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();

    instance.database = (AccountDataSource) component.uploadProvider.get();

    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();

    instance.ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
  }
}
