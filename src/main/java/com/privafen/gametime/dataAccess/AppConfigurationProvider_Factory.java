/*
 * Dagger Factory for AppConfigurationProvider: create() always returns the one shared factory,
 * while get() and newAppConfigurationProvider build a new provider on every call.
 */
package com.privafen.gametime.dataAccess;

import dagger.internal.Factory;

public final class AppConfigurationProvider_Factory implements Factory<AppConfigurationProvider> {
  private static final AppConfigurationProvider_Factory INSTANCE = new AppConfigurationProvider_Factory();

  @Override
  public AppConfigurationProvider get() {
    return new AppConfigurationProvider();
  }

  public static AppConfigurationProvider_Factory create() {
    return INSTANCE;
  }

  public static AppConfigurationProvider newAppConfigurationProvider() {
    return new AppConfigurationProvider();
  }
}
