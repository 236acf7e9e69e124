/*
 * Supplies SpeedRecorderHelper from ApplicationModule.provideSpeedRecorderHelper. It needs no
 * other binding, so get() only calls the module, once per request, without keeping the result. A
 * null return throws a NullPointerException with the message shown.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.utils.SpeedRecorderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSpeedRecorderHelperFactory implements Factory<SpeedRecorderHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpeedRecorderHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SpeedRecorderHelper get() {
    return Preconditions.checkNotNull(module.provideSpeedRecorderHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSpeedRecorderHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSpeedRecorderHelperFactory(module);
  }

  /**
   * Static variant for a caller that holds the module; it applies the same null check.
   */
  public static SpeedRecorderHelper proxyProvideSpeedRecorderHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSpeedRecorderHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
