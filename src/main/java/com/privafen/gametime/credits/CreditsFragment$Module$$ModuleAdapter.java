/*
 * Registers the credits module with the graph. It declares that the module can inject
 * CreditsFragment members and contributes one binding under the CreditsRenderer key. That binding
 * holds the module instance and answers each request by calling provideCreditView, so the renderer
 * handed out is whatever that method returns.
 */
package com.privafen.gametime.credits;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for CreditsFragment.Module.
 */
public final class CreditsFragment$Module$$ModuleAdapter extends ModuleAdapter<CreditsFragment.Module> {
  /**
   * The members prefix marks field injection into an existing fragment rather than construction.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.credits.CreditsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CreditsFragment$Module$$ModuleAdapter() {
    super(CreditsFragment.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, CreditsFragment.Module module) {
    // The key is the CreditsRenderer type name, so any request for that type within this graph is
    // served by this adapter.
    map.contributeProvidesBinding("com.privafen.gametime.credits.CreditsRenderer", new ProvideCreditViewProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link CreditsFragment.Module#provideCreditView()}.
   */
  public static final class ProvideCreditViewProvidesAdapter extends ProvidesBinding<CreditsRenderer> implements Provider<CreditsRenderer> {
    private final CreditsFragment.Module module;

    public ProvideCreditViewProvidesAdapter(CreditsFragment.Module module) {
      super("com.privafen.gametime.credits.CreditsRenderer", false, "com.privafen.gametime.credits.CreditsFragment.Module", "provideCreditView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CreditsRenderer get() {
      return module.provideCreditView();
    }
  }
}
