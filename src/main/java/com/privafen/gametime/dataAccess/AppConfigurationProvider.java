/*
 * Builds one AppConfiguration lazily from the backend address system property. The property is
 * read only on the first call, and that same object is returned afterwards.
 */
package com.privafen.gametime.dataAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands out the {@link AppConfiguration} built from the backend setting.
 */
@Singleton
public class AppConfigurationProvider {
    private AppConfiguration configuration;

    @Inject
    public AppConfigurationProvider() {
    }

    /**
     * Synchronized so that two threads calling at once cannot build two configurations.
     */
    public synchronized AppConfiguration getConfiguration() {
        if (configuration == null) {
            configuration = new AppConfiguration(AppConfiguration.backendAddress());
        }
        return configuration;
    }

    public AppConfiguration get() {
        return getConfiguration();
    }
}
