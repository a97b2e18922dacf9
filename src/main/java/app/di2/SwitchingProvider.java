/*
 * Lookup table that turns a fixed integer id into a freshly created injector or subcomponent
 * builder for one screen, each constructed with the component's nested appComponent. A caller
 * holds one SwitchingProvider per id and calls get whenever it needs an injector; nothing is
 * cached, so two calls return two distinct objects. Some returned classes, such as the CaldeRo
 * injector, are builders that need further calls before they yield a usable injector.
 */
package app.di2;

import javax.inject.Provider;

/**
 * Maps a fixed id to a new injector per call; every id outside 0 to 28 and 30 to 47 falls to the pain screen's
 * builder, so adding an id needs a new case before default.
 */
public final class SwitchingProvider implements Provider {
  public final AppComponent component;

  /**
   * Final and fixed at construction, so an instance stays bound to one screen's factory for its
   * lifetime.
   */
  public final int id;

  public SwitchingProvider(AppComponent component, int id) {
    // The id is not checked here; ids outside the table are accepted and resolved by the default
    // branch.
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    // Id 29 has no case, so it lands on the pain builder just as 48 or -1 do; id 16 yields the
    // velmemex list injector and id 1 the terms-of-use injector.
    switch (id) {
      case 0:
        return new StubBuilderD(component.appComponent);
      case 1:
        // The returned injector only stores the component; the members injector for this screen is
        // a separate class built from a scope module.
        return new TermsOfUseActivityInjector(component.appComponent);
      case 2:
        return new ImprintSubcomponentBuilder(component.appComponent);
      case 3:
        return new ImportActivityInjector(component.appComponent);
      case 4:
        return new ReminderActivityBuilder(component.appComponent);
      case 5:
        return new BreastSelfExamActivityBuilder(component.appComponent);
      case 6:
        return new ProfileSubcomponentBuilder(component.appComponent);
      case 7:
        return new EditFirstNameInjector(component.appComponent);
      case 8:
        return new EditEmailInjector(component.appComponent);
      case 9:
        return new EditBirthdaySubcomponentBuilder(component.appComponent);
      case 10:
        // Id 10 yields an injector that keeps none of the component passed here.
        return new PlaceholderInjector(component.appComponent);
      case 11:
        return new EditContraceptiveSubcomponentBuilder(component.appComponent);
      case 12:
        return new EditGoalInjector(component.appComponent);
      case 13:
        // The returned injector needs setActivity before build; build passes the component and
        // that activity to a HowCanOvyHelpMeViewInjector, so skipping setActivity hands it a null
        // activity.
        return new CaldeRoActivityInjector(component.appComponent);
      case 14:
        return new WelsaVoActivityBuilder(component.appComponent);
      case 15:
        return new StubBuilderC(component.appComponent);
      case 16:
        return new VelmemexListActivityInjector(component.appComponent);
      case 17:
        return new VelmemexActivitySubcomponentBuilder(component.appComponent);
      case 18:
        return new VelmemexEmotionsInjector(component.appComponent);
      case 19:
        return new VelmemexCervicalFluidInjector(component.appComponent);
      case 20:
        return new VelmemexCervixInjector(component.appComponent);
      case 21:
        return new ImportDataActivityInjector(component.appComponent);
      case 22:
        return new HygieneProductActivityBuilder(component.appComponent);
      case 23:
        return new IllnessActivityBuilder(component.appComponent);
      case 24:
        return new VelmemexIntercourseSubcomponentBuilder(component.appComponent);
      case 25:
        return new VelmemexMedicationActivityInjector(component.appComponent);
      case 26:
        return new OvulationTestSubcomponentBuilder(component.appComponent);
      case 27:
        return new PremiumActivityInjector(component.appComponent);
      case 28:
        return new OvulationListAllSubcomponentBuilder(component.appComponent);
      case 30:
        return new PeriodSubcomponentBuilder(component.appComponent);
      case 31:
        return new VelmemexTaltaDorInjector(component.appComponent);
      case 32:
        return new BirthSubcomponentBuilder(component.appComponent);
      case 33:
        return new VelmemexAbortInjector(component.appComponent);
      case 34:
        return new VelmemexNotesInjector(component.appComponent);
      case 35:
        return new VelmemexSleepInjector(component.appComponent);
      case 36:
        return new VelmemexSkinInjector(component.appComponent);
      case 37:
        return new HairActivityBuilder(component.appComponent);
      case 38:
        return new VelmemexInfoSubcomponentBuilder(component.appComponent);
      case 39:
        return new OnboardingInjector(component.appComponent);
      case 40:
        return new DeviceChooseInjector(component.appComponent);
      case 41:
        return new DevicePairSuccessfulSubcomponent(component.appComponent);
      case 42:
        return new RxDevicePairActivityBuilder(component.appComponent);
      case 43:
        return new DeviceControlSubcomponentBuilder(component.appComponent);
      case 44:
        return new TemperaturesOverviewSubcomponentBuilder(component.appComponent);
      case 45:
        return new SubscriptionSubcomponentBuilder(component.appComponent);
      case 46:
        return new DailyLogSubcomponentBuilder(component.appComponent);
      case 47:
        return new BreastSymptomSubcomponentBuilder(component.appComponent);
      default:
        return new PainSubcomponentBuilder(component.appComponent);
    }
  }
}
