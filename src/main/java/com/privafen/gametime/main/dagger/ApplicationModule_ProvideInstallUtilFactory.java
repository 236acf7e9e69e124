/*
 * Supplies InstallUtil to the generated component by passing the Context from contextProvider to
 * ApplicationModule.provideInstallUtil, which constructs it around that context.
 */
package com.privafen.gametime.main.dagger;

import android.content.Context;

import utils.InstallUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInstallUtilFactory implements Factory<InstallUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInstallUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallUtil get() {
    // Builds a new InstallUtil on every call and throws NullPointerException on a null result;
    // sharing one instance relies on the component caching it.
    return Preconditions.checkNotNull(module.provideInstallUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideInstallUtilFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInstallUtilFactory(module, contextProvider);
  }

  /**
   * The same construction, for a caller that already has the context.
   */
  public static InstallUtil proxyProvideInstallUtil(ApplicationModule instance, Context app) {
    return Preconditions.checkNotNull(instance.provideInstallUtil(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
