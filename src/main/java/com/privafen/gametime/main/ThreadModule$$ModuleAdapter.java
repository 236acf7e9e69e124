/*
 * Registers ThreadModule's three @Provides methods with the Dagger 1 graph. getBindings adds one
 * binding per method under a key string; each binding keeps the module and forwards get() to its
 * method. The Handler and DelayableExecutor keys carry the MainThread qualifier, so only injection
 * points marked @MainThread receive them. The Executor is bound without a qualifier.
 */
package com.privafen.gametime.main;

import android.os.Handler;

import com.privafen.gametime.utils.DelayableExecutor;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Dagger 1 adapter for ThreadModule, which the Dagger 1 ApplicationModule includes.
 */
public final class ThreadModule$$ModuleAdapter extends ModuleAdapter<ThreadModule> {
  /**
   * The module declares no injects, static injections or includes.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ThreadModule$$ModuleAdapter() {
    // The flags are: overrides false, complete false (its bindings may depend on bindings from
    // other modules) and library true (unused bindings are not reported).
    super(ThreadModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ThreadModule newModule() {
    return new ThreadModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ThreadModule module) {
    map.contributeProvidesBinding("java.util.concurrent.Executor", new ProvideBackgroundExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("@com.privafen.gametime.main.MainThread()/android.os.Handler", new ProvideMainThreadHandlerProvidesAdapter(module));
    // The key has to match the qualifier-plus-type form the graph builds for an @MainThread
    // DelayableExecutor field.
    map.contributeProvidesBinding("@com.privafen.gametime.main.MainThread()/com.privafen.gametime.utils.DelayableExecutor", new ProvideDelayUiExecutorProvidesAdapter(module));
  }

  public static final class ProvideBackgroundExecutorProvidesAdapter extends ProvidesBinding<Executor> implements Provider<Executor> {
    private final ThreadModule module;

    public ProvideBackgroundExecutorProvidesAdapter(ThreadModule module) {
      // The true flag marks the binding singleton, matching @Singleton on
      // provideBackgroundExecutor, so the graph keeps one executor.
      super("java.util.concurrent.Executor", true, "com.privafen.gametime.main.ThreadModule", "provideBackgroundExecutor");
      this.module = module;
      // Library bindings that nothing injects are not reported.
      setLibrary(true);
    }

    @Override
    public Executor get() {
      return module.provideBackgroundExecutor();
    }
  }

  public static final class ProvideMainThreadHandlerProvidesAdapter extends ProvidesBinding<Handler> implements Provider<Handler> {
    private final ThreadModule module;

    public ProvideMainThreadHandlerProvidesAdapter(ThreadModule module) {
      // Singleton as well, so every @MainThread Handler injection gets the same Handler.
      super("@com.privafen.gametime.main.MainThread()/android.os.Handler", true, "com.privafen.gametime.main.ThreadModule", "provideMainThreadHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Handler get() {
      return module.provideMainThreadHandler();
    }
  }

  public static final class ProvideDelayUiExecutorProvidesAdapter extends ProvidesBinding<DelayableExecutor> implements Provider<DelayableExecutor> {
    private final ThreadModule module;

    public ProvideDelayUiExecutorProvidesAdapter(ThreadModule module) {
      // The false flag means each injection gets a new DelayableExecutorImpl with its own Handler,
      // which matches the unscoped provideDelayUiExecutor.
      super("@com.privafen.gametime.main.MainThread()/com.privafen.gametime.utils.DelayableExecutor", false, "com.privafen.gametime.main.ThreadModule", "provideDelayUiExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DelayableExecutor get() {
      return module.provideDelayUiExecutor();
    }
  }
}
