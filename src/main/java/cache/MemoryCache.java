package cache;

/**
 * An in-memory cache the component hands out (one per provision of app.logging.ServiceProvider's id 6).
 */
public final class MemoryCache {
}
