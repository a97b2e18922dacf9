package intents;

/**
 * Opens links for a screen. The activity module builds one per activity (ActivityProvider kind 3,
 * an app.share.IntentLauncher); callers that share or open shop pages cast it to IntentLauncher.
 */
public interface IntentHandler {
    /** Opens [url] in the app's web view. */
    void openUrl(String url);
}
