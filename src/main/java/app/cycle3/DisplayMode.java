package app.cycle3;

/**
 * Which cycle phase a daily log screen is opened for.
 */
public enum DisplayMode {
    PERIOD
}
