/*
 * Supplies one of the SharedPreferences bindings from ApplicationModule, always through
 * provideSharedTixV2Preferences. get() resolves a Context from contextProvider on every call and
 * hands it to the module. This class stores neither the Context nor the preferences, so any reuse
 * is decided outside it. A null result throws a NullPointerException.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedTixV2PreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedTixV2PreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedTixV2Preferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSharedTixV2PreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedTixV2PreferencesFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the module and the Context directly.
   */
  public static SharedPreferences proxyProvideSharedTixV2Preferences(ApplicationModule instance,
      Context app) {
    return Preconditions.checkNotNull(instance.provideSharedTixV2Preferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
