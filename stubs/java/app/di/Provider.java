package app.di;

/**
 * Stands in for javax.inject.Provider under the name the DI classes import, so that their
 * factories are javax.inject providers (DoubleCheck and InstanceFactory take those).
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
