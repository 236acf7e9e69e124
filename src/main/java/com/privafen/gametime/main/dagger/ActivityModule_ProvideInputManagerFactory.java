/*
 * Supplies the input method manager from ActivityModule through a Factory, plus a static form that
 * takes the module.
 */
package com.privafen.gametime.main.dagger;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideInputManagerFactory implements Factory<InputMethodManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideInputManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    // The module looks up the system service on every call, so each get() repeats the lookup, and
    // a null service fails here with the message.
    return Preconditions.checkNotNull(module.provideInputManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInputManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInputManagerFactory(module);
  }

  public static InputMethodManager proxyProvideInputManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideInputManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
