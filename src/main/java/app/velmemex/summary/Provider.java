package app.velmemex.summary;

/**
 * A provider of the summary's application context, as the profile screen's injector casts it
 * (its syncManager field is a javax.inject.Provider).
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
