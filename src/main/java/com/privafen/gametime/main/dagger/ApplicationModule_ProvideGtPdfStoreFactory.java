/*
 * Supplies GTPdfStore to the generated component by resolving a Context and a GametimeApi from
 * their providers. Both are then passed to ApplicationModule.provideGtPdfStore, which constructs
 * the store.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;

import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.GametimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGtPdfStoreFactory implements Factory<GTPdfStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  public ApplicationModule_ProvideGtPdfStoreFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<GametimeApi> gametimeApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gametimeApiProvider = gametimeApiProvider;
  }

  @Override
  public GTPdfStore get() {
    // The context is resolved before the API. Each get() goes through the unscoped GametimeApi
    // binding again and builds a new store, so the one store per component comes from caching
    // around this factory.
    return Preconditions.checkNotNull(module.provideGtPdfStore(contextProvider.get(), gametimeApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGtPdfStoreFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<GametimeApi> gametimeApiProvider) {
    return new ApplicationModule_ProvideGtPdfStoreFactory(module, contextProvider, gametimeApiProvider);
  }

  /**
   * Direct form that takes already resolved arguments.
   */
  public static GTPdfStore proxyProvideGtPdfStore(ApplicationModule instance, Context context,
      GametimeApi gametimeApi) {
    return Preconditions.checkNotNull(instance.provideGtPdfStore(context, gametimeApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
