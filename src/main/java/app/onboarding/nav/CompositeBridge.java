package app.onboarding.nav;

import app.account.setup.AreYouUsingInjector;
import app.account.setup.AverageCycleLengthView;
import app.account.setup.BirthdayInjector;
import app.account.setup.HelpViewCallback;
import app.account.setup.LastPeriodDateView;
import app.account.setup.PairingBasalThermometerView;

/**
 * Lets one object serve as help-view callback and as the two setup-screen injectors at once.
 * It also injects the onboarding's own pages, which look it up as their "Dagger..." system
 * service.
 */
public interface CompositeBridge extends HelpViewCallback, AreYouUsingInjector, BirthdayInjector {
    void inject(LastPeriodDateView view);

    void inject(AverageCycleLengthView view);

    void inject(PairingBasalThermometerView view);
}
