/*
 * Hands ThreadModule's main-thread Handler to the dependency graph. get() calls
 * provideMainThreadHandler on the held module on every request and keeps no result in this class.
 * A null result throws a NullPointerException carrying the message shown.
 */
package com.privafen.gametime.main;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final ThreadModule module;

  public ThreadModule_ProvideMainThreadHandlerFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(module.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThreadModule_ProvideMainThreadHandlerFactory create(ThreadModule module) {
    return new ThreadModule_ProvideMainThreadHandlerFactory(module);
  }

  /**
   * Same call and null check for a caller that already holds the module.
   */
  public static Handler proxyProvideMainThreadHandler(ThreadModule instance) {
    return Preconditions.checkNotNull(instance.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
