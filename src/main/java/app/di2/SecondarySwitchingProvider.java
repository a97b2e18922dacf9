/*
 * Second lookup table of injector factories: each get call creates a new injector or builder for
 * the fixed id, passing the component's nested appComponent rather than the component itself, and
 * nothing is cached between calls.
 */
package app.di2;

import javax.inject.Provider;

/**
 * Second id table; ids above 23 all fall to the welcome screen's injector, so a new id needs its own case.
 */
public final class SecondarySwitchingProvider implements Provider {
  public final AppComponent component;

  /**
   * Chosen once at construction; because it is final, one instance always produces the same class.
   */
  public final int id;

  /**
   * Stores the component reference and id without validation; an unlisted id only shows its effect
   * when get is called.
   */
  public SecondarySwitchingProvider(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    // Ids 0 to 23 each have a case, and negative ids also fall to default: id 13 yields a
    // DebugSubcomponentBuilder, while 24 or -1 yield a WelcomeInjector.
    switch (id) {
      case 0:
        return new BluetoothPairingActivityInjector(component.appComponent);
      case 1:
        return new CalendarActivityInjector(component.appComponent);
      case 2:
        // Produces the delete-account injector, which only keeps the app component and does not
        // fill the screen's fields itself.
        return new DeleteAccountActivityInjector(component.appComponent);
      case 3:
        return new AddDeviceActivityInjector(component.appComponent);
      case 4:
        return new AboutActivityInjector(component.appComponent);
      case 5:
        return new VelmemexOvulationTestActivityInjector(component.appComponent);
      case 6:
        return new ChildBirthActivityInjector(component.appComponent);
      case 7:
        return new ChartActivityInjector(component.appComponent);
      case 8:
        return new VelmemexDiseaseActivityInjector(component.appComponent);
      case 9:
        return new VelmemexInfoActivityInjector(component.appComponent);
      case 10:
        return new OnboardingActivityInjector(component.appComponent);
      case 11:
        return new DeviceListActivityInjector(component.appComponent);
      case 12:
        return new FaqActivityInjector(component.appComponent);
      case 13:
        return new DebugSubcomponentBuilder(component.appComponent);
      case 14:
        return new SupportActivityInjector(component.appComponent);
      case 15:
        return new EditProfileActivityInjector(component.appComponent);
      case 16:
        return new TemperaturesOverviewActivityInjector(component.appComponent);
      case 17:
        return new SyncActivityInjector(component.appComponent);
      case 18:
        return new DataExportActivityInjector(component.appComponent);
      case 19:
        return new AppIntroActivityInjector(component.appComponent);
      case 20:
        return new ContactActivityInjector(component.appComponent);
      case 21:
        return new ForgotPasswordActivityBuilder(component.appComponent);
      case 22:
        return new RegistrationInjector(component.appComponent);
      case 23:
        return new RegistrationSocialInjector(component.appComponent);
      default:
        return new WelcomeInjector(component.appComponent);
    }
  }
}
