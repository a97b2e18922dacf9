package app.config;

/**
 * The component's host configuration (its hostProvider binding), handed to the
 * {@link app.repository.ConfigRepository} that the client provider is built over.
 */
public class ConfigHolder {
}
