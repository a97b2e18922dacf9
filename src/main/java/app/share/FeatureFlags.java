package app.share;

/**
 * Opens links and shares content; callers use it as {@link IntentLauncher}.
 */
public interface FeatureFlags {
}
