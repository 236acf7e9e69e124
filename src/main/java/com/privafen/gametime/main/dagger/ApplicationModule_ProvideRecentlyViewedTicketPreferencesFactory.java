/*
 * Supplies the SharedPreferences bound as RecentlyViewedEvents. It passes the Context from
 * contextProvider to ApplicationModule.provideRecentlyViewedTicketPreferences, which opens the
 * file RecentlyViewedEvents.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Runs for every injection because the binding is unscoped, fetching the context again each
    // time; a null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideRecentlyViewedTicketPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory(module, contextProvider);
  }

  /**
   * Direct form that takes the context as an argument instead of a provider, with the same check.
   */
  public static SharedPreferences proxyProvideRecentlyViewedTicketPreferences(
      ApplicationModule instance, Context app) {
    return Preconditions.checkNotNull(instance.provideRecentlyViewedTicketPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
