/*
 * Wraps ActivityModule.provideActivity as a Factory for the weakly held activity, with a static
 * form that takes the module directly.
 */
package com.privafen.gametime.main.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ActivityModule_ProvideActivityFactory implements Factory<WeakReference<Activity>> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<Activity> get() {
    // Each get() calls the module again; the null check covers the reference, not the activity
    // inside it, which callers must still test.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static WeakReference<Activity> proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
