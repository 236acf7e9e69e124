/*
 * Supplies the SharedPreferences returned by ApplicationModule.provideToolsPreferences. get()
 * resolves a Context from contextProvider on each call, hands it to the module and throws a
 * NullPointerException on a null result. It shares its return type with the other preference
 * factories in this package, so only the module method it calls sets it apart.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToolsPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideToolsPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideToolsPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideToolsPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideToolsPreferencesFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the Context as app.
   */
  public static SharedPreferences proxyProvideToolsPreferences(ApplicationModule instance,
      Context app) {
    return Preconditions.checkNotNull(instance.provideToolsPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
