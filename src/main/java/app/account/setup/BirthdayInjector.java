package app.account.setup;

import com.telreto.android.feature.account.BirthdayView;

/**
 * Injects the birthday picker view; the view looks its injector up as the "DaggerBirthdayView"
 * system service of its context (onboarding or edit-birthday screen).
 */
public interface BirthdayInjector {
    void inject(BirthdayView view);
}
