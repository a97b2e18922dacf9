package app.dialog;

/**
 * How a dialog offers "do not show again" (see {@link DialogConfig#showAgainVariant}).
 */
public enum ConfigLevel {
    BUTTON
}
