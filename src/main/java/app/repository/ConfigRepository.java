package app.repository;

import app.config.ConfigHolder;

/**
 * Repository over the host configuration (app.di5.ProviderFactory id 4), the fourth input of the
 * component's client provider.
 */
public final class ConfigRepository {
    public final ConfigHolder configHolder;

    public ConfigRepository(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }
}
