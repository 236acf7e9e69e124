/*
 * Builds BraintreeData through ActivityModule, passing it the app configuration provider
 * unresolved, with a static form for callers that hold their own module.
 */
package com.privafen.gametime.main.dagger;

import com.braintreepayments.api.data.BraintreeData;
import com.privafen.gametime.dataAccess.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBraintreeDataFactory implements Factory<BraintreeData> {
  private final ActivityModule module;

  /**
   * Kept as a Provider and passed on, so the configuration is read inside provideBraintreeData
   * only when data is actually built.
   */
  private final Provider<AppConfiguration> appConfigProvider;

  public ActivityModule_ProvideBraintreeDataFactory(ActivityModule module,
      Provider<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BraintreeData get() {
    // Each get() builds a new BraintreeData, and this factory does no caching of its own; a null
    // result would throw NullPointerException here with this message.
    return Preconditions.checkNotNull(module.provideBraintreeData(appConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBraintreeDataFactory create(ActivityModule module,
      Provider<AppConfiguration> appConfigProvider) {
    return new ActivityModule_ProvideBraintreeDataFactory(module, appConfigProvider);
  }

  public static BraintreeData proxyProvideBraintreeData(ActivityModule instance,
      Provider<AppConfiguration> appConfigProvider) {
    return Preconditions.checkNotNull(instance.provideBraintreeData(appConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
