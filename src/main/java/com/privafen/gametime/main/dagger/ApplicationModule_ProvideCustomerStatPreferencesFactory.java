/*
 * Supplies the SharedPreferences bound as Customer_Stat. It hands the Context from contextProvider
 * to ApplicationModule.provideCustomerStatPreferences, which opens the file of the same name in
 * private mode.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomerStatPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCustomerStatPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Runs on each request because the binding is unscoped; Dagger's checkNotNull throws
    // NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(module.provideCustomerStatPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCustomerStatPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCustomerStatPreferencesFactory(module, contextProvider);
  }

  /**
   * Skips the provider and uses the given context; the null check is the same.
   */
  public static SharedPreferences proxyProvideCustomerStatPreferences(ApplicationModule instance,
      Context app) {
    return Preconditions.checkNotNull(instance.provideCustomerStatPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
