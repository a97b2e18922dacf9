/*
 * Acts as both the builder and the component of the health coach screen. activity() stores the
 * screen and build() returns this same object once a screen was given, so the builder and the
 * component share one state. inject() creates each dependency new on every call, from the stored
 * activity, the application component's sync provider and the app config's account repository,
 * with the work scheduler on the Android main thread.
 */
package com.telreto.android.feature.settings.healthcoach;

import actionbar.ActionBarHelper;
import app.di2.AppComponent;
import app.logging.AppConfig;
import cycle.CycleRepository;
import dialog.LoadingDialogFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ki.v_2;
import profile.ProfileSource;

/**
 * Builds the health coach screen's graph from the application component: the screen's action bar,
 * its loading dialog, the current cycle and the profile, observed on the main thread.
 */
public final class HealthCoachComponentBuilder implements HealthCoachComponent.Builder, HealthCoachComponent {
    public final AppComponent component;
    public HealthCoachActivity activity;

    public HealthCoachComponentBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public HealthCoachComponent.Builder activity(HealthCoachActivity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public HealthCoachComponent build() {
        if (activity == null) {
            throw new IllegalStateException(HealthCoachActivity.class.getCanonicalName() + " must be set");
        }
        return this;
    }

    @Override
    public void inject(HealthCoachActivity instance) {
        // The action bar helper and the loading dialog are built on the activity passed to
        // activity(), which is not checked to be the instance being injected.
        instance.tracker = new ActionBarHelper(activity);
        instance.loadingDialogFactory = new LoadingDialogFactory(activity);
        // The sync provider's value is cast to the cycle repository type the wrapper takes, so any
        // other type fails here with a ClassCastException.
        instance.cycleRepository = new CycleRepository((app.cycle3.CycleRepository) component.syncProvider.get());
        instance.workScheduler = new v_2(AndroidSchedulers.mainThread());
        instance.profileSource = new ProfileSource(AppConfig.config.accountRepository);
    }
}
