/*
 * Tells Dagger 1 which @Provides methods SignUpOrLoginFragment.Module offers: one binding, which
 * makes a SignUpOrLoginViewModel by calling the module's provideModel. getBindings adds it under
 * the view model's key, the same key the fragment's inject adapter requests for its viewModel
 * field.
 */
package com.privafen.gametime.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SignUpOrLoginFragment$Module.
 */
public final class SignUpOrLoginFragment$Module$$ModuleAdapter extends ModuleAdapter<SignUpOrLoginFragment.Module> {
  /**
   * Holds the fragment's members key, the one its inject adapter registers, so a graph built from
   * this module may inject SignUpOrLoginFragment.
   */
  private static final String[] INJECTS = {
    "members/com.privafen.gametime.profile.SignUpOrLoginFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public SignUpOrLoginFragment$Module$$ModuleAdapter() {
    super(com.privafen.gametime.profile.SignUpOrLoginFragment.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link SignUpOrLoginFragment.Module#provideModel}.
   */
  public static final class ProvideModelProvidesAdapter extends ProvidesBinding<SignUpOrLoginViewModel>
      implements Provider<SignUpOrLoginViewModel> {
    private final SignUpOrLoginFragment.Module module;

    public ProvideModelProvidesAdapter(SignUpOrLoginFragment.Module module) {
      super("com.privafen.gametime.profile.SignUpOrLoginViewModel", false, "com.privafen.gametime.profile.SignUpOrLoginFragment.Module", "provideModel");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SignUpOrLoginViewModel get() {
      // Calls through on every get, and provideModel builds a new view model each time, so nothing
      // is cached here.
      return module.provideModel();
    }
  }

  @Override
  public void getBindings(BindingsGroup bindings, SignUpOrLoginFragment.Module module) {
    bindings.contributeProvidesBinding("com.privafen.gametime.profile.SignUpOrLoginViewModel", new ProvideModelProvidesAdapter(module));
  }
}
