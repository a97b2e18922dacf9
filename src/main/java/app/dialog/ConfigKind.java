package app.dialog;

/**
 * Background style of a dialog built from a {@link DialogConfig}.
 */
public enum ConfigKind {
    SIMPLE,
    PREMIUM_GRADIENT
}
