/*
 * Dagger 2 factory for the background Executor. get() and the static proxy both call
 * provideBackgroundExecutor on the module. If that returns null, they throw a NullPointerException
 * with the message shown. Nothing is cached here, so each call reaches the module.
 */
package com.privafen.gametime.main;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadModule_ProvideBackgroundExecutorFactory implements Factory<Executor> {
  private final ThreadModule module;

  public ThreadModule_ProvideBackgroundExecutorFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(module.provideBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThreadModule_ProvideBackgroundExecutorFactory create(ThreadModule module) {
    return new ThreadModule_ProvideBackgroundExecutorFactory(module);
  }

  public static Executor proxyProvideBackgroundExecutor(ThreadModule instance) {
    return Preconditions.checkNotNull(instance.provideBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
