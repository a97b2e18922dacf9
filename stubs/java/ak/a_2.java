package ak;

/**
 * Stands in for javax.inject.Provider under its minified name (ak.a_2), the type of the provider
 * fields of some activity subcomponents.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
