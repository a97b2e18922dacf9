package registry;

/**
 * Provision of the component (app.logging.ServiceProvider's id 3).
 */
public final class ServiceRegistry extends app.build.BuildType {
}
