/*
 * Gives the generated component the Random from ApplicationModule.provideRandom, which creates a
 * new generator on each call.
 */
package com.privafen.gametime.main.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class ApplicationModule_ProvideRandomFactory implements Factory<Random> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRandomFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    // Callers share one sequence only when the component caches this result under its @Singleton
    // scope.
    return Preconditions.checkNotNull(module.provideRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRandomFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRandomFactory(module);
  }

  public static Random proxyProvideRandom(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
