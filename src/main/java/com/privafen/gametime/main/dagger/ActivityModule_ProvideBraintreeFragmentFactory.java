/*
 * Obtains a BraintreeFragment from ActivityModule using the app configuration provider; unlike the
 * sibling factories it applies no null check, because the module method is marked @Nullable.
 */
package com.privafen.gametime.main.dagger;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.dataAccess.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The module returns null when the tokenization key is rejected; the @Nullable method's null
    // is handed on as is.
    return module.provideBraintreeFragment(appConfigProvider);
  }

  public static ActivityModule_ProvideBraintreeFragmentFactory create(ActivityModule module,
      Provider<AppConfiguration> appConfigProvider) {
    return new ActivityModule_ProvideBraintreeFragmentFactory(module, appConfigProvider);
  }

  public static BraintreeFragment proxyProvideBraintreeFragment(ActivityModule instance,
      Provider<AppConfiguration> appConfigProvider) {
    // The static form also skips the check, so both paths can yield null and every consumer must
    // test the fragment before using it.
    return instance.provideBraintreeFragment(appConfigProvider);
  }
}
