package app.onboarding.nav;

import app.account.setup.AreYouUsingInjector;
import app.account.setup.BirthdayInjector;
import app.account.setup.HelpViewCallback;

/**
 * Lets one object serve as help-view callback and as the two setup-screen injectors at once.
 */
public interface CompositeBridge extends HelpViewCallback, AreYouUsingInjector, BirthdayInjector {
}
