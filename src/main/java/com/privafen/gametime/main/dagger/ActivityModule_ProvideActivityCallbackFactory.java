/*
 * Adapts ActivityModule.provideActivityCallback to Dagger's Factory interface, offering both an
 * instance form and a static form.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.interfaces.UserSignInCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ActivityModule_ProvideActivityCallbackFactory implements Factory<WeakReference<UserSignInCallback>> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityCallbackFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<UserSignInCallback> get() {
    // checkNotNull throws NullPointerException with this message if the module returns null; the
    // module always returns a new WeakReference, though its referent may already be null.
    return Preconditions.checkNotNull(module.provideActivityCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityCallbackFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityCallbackFactory(module);
  }

  /**
   * Same call and check as get(), but on a module passed in, so no factory object is needed.
   */
  public static WeakReference<UserSignInCallback> proxyProvideActivityCallback(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
