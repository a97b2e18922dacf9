package app.onboarding.nav;

/**
 * The onboarding screen as its pages and its done step see it: the pairing choice of the
 * thermometer page and the next button.
 */
public interface OvyOnboardingPager {
    /** The thermometer page's choice; SKIP_PAIRING when there is no such page. */
    PairingMode getPairingState();

    void setNextEnabled(boolean enabled);

    void clickNext();
}
