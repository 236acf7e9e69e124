/*
 * Turns a GtReactPackage into the List<ReactPackage> binding through
 * ApplicationModule.provideReactPackages. get() pulls the package from gtReactPackageProvider,
 * passes it to the module and rejects a null list with a NullPointerException. Its return type
 * matches the input of ApplicationModule_ProvideReactInstanceManagerFactory.
 */
package com.privafen.gametime.main.dagger;

import com.facebook.react.ReactPackage;
import com.privafen.gametime.react.GtReactPackage;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReactPackagesFactory implements Factory<List<ReactPackage>> {
  private final ApplicationModule module;

  private final Provider<GtReactPackage> gtReactPackageProvider;

  public ApplicationModule_ProvideReactPackagesFactory(ApplicationModule module,
      Provider<GtReactPackage> gtReactPackageProvider) {
    this.module = module;
    this.gtReactPackageProvider = gtReactPackageProvider;
  }

  @Override
  public List<ReactPackage> get() {
    return Preconditions.checkNotNull(module.provideReactPackages(gtReactPackageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideReactPackagesFactory create(ApplicationModule module,
      Provider<GtReactPackage> gtReactPackageProvider) {
    return new ApplicationModule_ProvideReactPackagesFactory(module, gtReactPackageProvider);
  }

  /**
   * Static variant for a caller that already has the module and the package; nothing is looked up
   * through a provider.
   */
  public static List<ReactPackage> proxyProvideReactPackages(ApplicationModule instance,
      GtReactPackage gtReactPackage) {
    return Preconditions.checkNotNull(instance.provideReactPackages(gtReactPackage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
