package app.velmemex.summary;

/**
 * Gives access to the application context.
 */
public interface AppContextSource {
}
