package app.build;

/**
 * The build's type, bound in the component and handed to the request header interceptor (id 12 of
 * app.onboarding.nav.ServiceProvider).
 */
public class BuildType extends app.config.ConfigHolder {
}
