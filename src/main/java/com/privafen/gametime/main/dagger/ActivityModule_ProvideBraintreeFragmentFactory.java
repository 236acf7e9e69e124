package com.privafen.gametime.main.dagger;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.dataAccess.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideBraintreeFragment. The configuration provider is kept as is and only
 * read inside get().
 */
public final class ActivityModule_ProvideBraintreeFragmentFactory implements Factory<BraintreeFragment> {
  private final ActivityModule module;

  private final Provider<AppConfiguration> appConfigProvider;

  public ActivityModule_ProvideBraintreeFragmentFactory(ActivityModule module,
      Provider<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BraintreeFragment get() {
    // The module returns null when the tokenization key is rejected; that null reaches this check,
    // which throws.
    return Preconditions.checkNotNull(module.provideBraintreeFragment(appConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBraintreeFragmentFactory create(ActivityModule module,
      Provider<AppConfiguration> appConfigProvider) {
    return new ActivityModule_ProvideBraintreeFragmentFactory(module, appConfigProvider);
  }

  public static BraintreeFragment proxyProvideBraintreeFragment(ActivityModule instance,
      Provider<AppConfiguration> appConfigProvider) {
    return Preconditions.checkNotNull(instance.provideBraintreeFragment(appConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
