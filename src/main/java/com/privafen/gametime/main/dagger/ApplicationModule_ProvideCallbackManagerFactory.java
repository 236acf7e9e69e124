/*
 * Gives the generated component a CallbackManager by calling
 * ApplicationModule.provideCallbackManager, which creates one through
 * CallbackManager.Factory.create().
 */
package com.privafen.gametime.main.dagger;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCallbackManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Each call builds a new manager, so the shared instance implied by @Singleton depends on the
    // component caching this result; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCallbackManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
