package app.account2;

/**
 * Marker type of the report downloader as the DI graph binds it; no caller uses a member.
 */
public interface VelmemexSummarizer {
}
