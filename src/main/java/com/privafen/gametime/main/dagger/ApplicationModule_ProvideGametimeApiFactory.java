/*
 * Builds the GametimeApi binding from ApplicationModule. Each get() first asks networkProvider for
 * a GametimeNetwork, then passes it to provideGametimeApi. Whether that network is new or shared
 * is decided by the provider, not by this class. A null API throws a NullPointerException.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGametimeApiFactory implements Factory<GametimeApi> {
  private final ApplicationModule module;

  private final Provider<GametimeNetwork> networkProvider;

  public ApplicationModule_ProvideGametimeApiFactory(ApplicationModule module,
      Provider<GametimeNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public GametimeApi get() {
    return Preconditions.checkNotNull(module.provideGametimeApi(networkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGametimeApiFactory create(ApplicationModule module,
      Provider<GametimeNetwork> networkProvider) {
    return new ApplicationModule_ProvideGametimeApiFactory(module, networkProvider);
  }

  /**
   * Static path for a caller that already holds both the module and a GametimeNetwork, so no
   * provider is consulted.
   */
  public static GametimeApi proxyProvideGametimeApi(ApplicationModule instance,
      GametimeNetwork network) {
    return Preconditions.checkNotNull(instance.provideGametimeApi(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
