/*
 * Produces AppConfiguration values for the generated component, despite the word Provider in its
 * name. It does so by passing the AppConfigurationProvider from providerProvider to
 * ApplicationModule.provideAppConfiguration.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppConfigurationProviderFactory implements Factory<AppConfiguration> {
  private final ApplicationModule module;

  private final Provider<AppConfigurationProvider> providerProvider;

  public ApplicationModule_ProvideAppConfigurationProviderFactory(ApplicationModule module,
      Provider<AppConfigurationProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppConfiguration get() {
    // Runs on every call because the binding is unscoped, so each injection gets provider.get() at
    // that moment; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAppConfiguration(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppConfigurationProviderFactory create(
      ApplicationModule module, Provider<AppConfigurationProvider> providerProvider) {
    return new ApplicationModule_ProvideAppConfigurationProviderFactory(module, providerProvider);
  }

  /**
   * The same call without going through a Provider, for code that already holds the resolved
   * AppConfigurationProvider.
   */
  public static AppConfiguration proxyProvideAppConfigurationProvider(ApplicationModule instance,
      AppConfigurationProvider provider) {
    return Preconditions.checkNotNull(instance.provideAppConfiguration(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
