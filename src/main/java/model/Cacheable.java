package model;

/**
 * A value the weak value cache (app.cache.WeakValueHashMap) holds; it is matched by its id.
 */
public interface Cacheable extends app.bluetooth2.Identifiable {
}
