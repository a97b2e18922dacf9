package app.bluetooth;

/**
 * Where the thermometer screens were opened from, passed as the "ACTIVITY_MODE" extra: from the
 * app's settings (MAIN) or during onboarding, which changes their layout and close behaviour.
 */
public enum ActivityState {
    MAIN,
    ON_BOARDING
}
