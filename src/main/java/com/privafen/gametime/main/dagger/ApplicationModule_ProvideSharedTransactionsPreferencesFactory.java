/*
 * Supplies the SharedPreferences that ApplicationModule.provideSharedTransactionsPreferences
 * returns. Other factories here return the same type, so code that swaps one for another still
 * compiles but may get different preferences. get() takes a Context from contextProvider on each
 * call and rejects a null result with a NullPointerException.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedTransactionsPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedTransactionsPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedTransactionsPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSharedTransactionsPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedTransactionsPreferencesFactory(module, contextProvider);
  }

  /**
   * Static variant for a caller that already holds the module and a Context.
   */
  public static SharedPreferences proxyProvideSharedTransactionsPreferences(ApplicationModule instance,
      Context app) {
    return Preconditions.checkNotNull(instance.provideSharedTransactionsPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
