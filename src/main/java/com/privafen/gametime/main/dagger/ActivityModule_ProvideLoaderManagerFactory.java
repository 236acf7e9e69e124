/*
 * Supplies the activity's support LoaderManager from ActivityModule through a Factory, plus a
 * static form that takes the module.
 */
package com.privafen.gametime.main.dagger;

import androidx.loader.app.LoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoaderManagerFactory implements Factory<LoaderManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideLoaderManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoaderManager get() {
    // The module method carries the activity scope, but this factory caches nothing: each get()
    // asks the activity again, and a null result throws here.
    return Preconditions.checkNotNull(module.provideLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoaderManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLoaderManagerFactory(module);
  }

  public static LoaderManager proxyProvideLoaderManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
