package app.onboarding.nav

/** The account setup pages the onboarding pager can show, one view each. */
enum class OnboardingPage {
    HELP_ME_VIEW,
    CONTRACEPTIVE_VIEW,
    LAST_PERIODE_DATE_VIEW,
    CYCLE_LENGTH_VIEW,
    BASAL_THERMOMETER_VIEW
}
