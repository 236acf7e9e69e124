/*
 * Builds the ReactInstanceManager from ApplicationModule. Each get() resolves the package list
 * first and hands it to provideReactInstanceManager. The list type is the one
 * ApplicationModule_ProvideReactPackagesFactory yields, and that factory in turn needs a
 * GtReactPackage. No instance is kept here, and a null manager throws a NullPointerException.
 */
package com.privafen.gametime.main.dagger;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReactInstanceManagerFactory implements Factory<ReactInstanceManager> {
  private final ApplicationModule module;

  private final Provider<List<ReactPackage>> reactPackagesProvider;

  public ApplicationModule_ProvideReactInstanceManagerFactory(ApplicationModule module,
      Provider<List<ReactPackage>> reactPackagesProvider) {
    this.module = module;
    this.reactPackagesProvider = reactPackagesProvider;
  }

  @Override
  public ReactInstanceManager get() {
    // The list is fetched before the module call, so an exception thrown inside
    // reactPackagesProvider propagates from here before any manager is built.
    return Preconditions.checkNotNull(module.provideReactInstanceManager(reactPackagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideReactInstanceManagerFactory create(ApplicationModule module,
      Provider<List<ReactPackage>> reactPackagesProvider) {
    return new ApplicationModule_ProvideReactInstanceManagerFactory(module, reactPackagesProvider);
  }

  public static ReactInstanceManager proxyProvideReactInstanceManager(ApplicationModule instance,
      List<ReactPackage> reactPackages) {
    return Preconditions.checkNotNull(instance.provideReactInstanceManager(reactPackages), "Cannot return null from a non-@Nullable @Provides method");
  }
}
