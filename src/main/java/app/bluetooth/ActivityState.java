package app.bluetooth;

/**
 * Mode a screen was started in, passed as the "ACTIVITY_MODE" intent extra: ON_BOARDING while the
 * user is still in the registration flow, MAIN otherwise.
 */
public enum ActivityState {
    MAIN,
    ON_BOARDING
}
