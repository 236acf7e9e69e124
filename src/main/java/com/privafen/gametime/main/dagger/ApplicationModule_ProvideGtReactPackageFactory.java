/*
 * Supplies GtReactPackage from ApplicationModule.provideGtReactPackage, calling the module afresh
 * on each get() and throwing a NullPointerException if it returns null. Its type matches the
 * gtReactPackageProvider input of ApplicationModule_ProvideReactPackagesFactory, which passes the
 * package on to provideReactPackages.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.react.GtReactPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGtReactPackageFactory implements Factory<GtReactPackage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGtReactPackageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GtReactPackage get() {
    return Preconditions.checkNotNull(module.provideGtReactPackage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGtReactPackageFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGtReactPackageFactory(module);
  }

  /**
   * Static variant for a caller that holds the module; it applies the same null check.
   */
  public static GtReactPackage proxyProvideGtReactPackage(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideGtReactPackage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
