package app.config;

/**
 * The application's type, bound once in the component and handed to the request header
 * interceptor and the repositories that need it.
 */
public final class ApplicationType {
}
