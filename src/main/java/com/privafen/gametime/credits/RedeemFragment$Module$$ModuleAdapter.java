/*
 * Describes RedeemFragment.Module to Dagger 1. It declares that the module may inject
 * RedeemFragment members, includes no other modules and has no static injections. It registers one
 * provides binding, which answers requests for RedeemRenderer by calling provideRedeemView on the
 * module instance.
 */
package com.privafen.gametime.credits;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class RedeemFragment$Module$$ModuleAdapter extends ModuleAdapter<RedeemFragment.Module> {
  private static final String[] INJECTS = { "members/com.privafen.gametime.credits.RedeemFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public RedeemFragment$Module$$ModuleAdapter() {
    // The boolean arguments mean this module does not override other bindings, is treated as
    // complete, and is not a library module.
    super(com.privafen.gametime.credits.RedeemFragment.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RedeemFragment.Module module) {
    // The key is the bare interface name with no qualifier, matching the key
    // RedeemPresenter$$InjectAdapter requests for its view field.
    map.contributeProvidesBinding("com.privafen.gametime.credits.RedeemRenderer", new ProvideRedeemViewProvidesAdapter(module));
  }

  /**
   * Provides method for {@link com.privafen.gametime.credits.RedeemFragment.Module}.
   */
  public static final class ProvideRedeemViewProvidesAdapter extends ProvidesBinding<RedeemRenderer>
      implements Provider<RedeemRenderer> {
    private final RedeemFragment.Module module;

    public ProvideRedeemViewProvidesAdapter(RedeemFragment.Module module) {
      // false marks the binding as not a singleton, so every get calls provideRedeemView again;
      // that method returns the same fragment each time.
      super("com.privafen.gametime.credits.RedeemRenderer", false, "com.privafen.gametime.credits.RedeemFragment.Module", "provideRedeemView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RedeemRenderer get() {
      return module.provideRedeemView();
    }
  }
}
