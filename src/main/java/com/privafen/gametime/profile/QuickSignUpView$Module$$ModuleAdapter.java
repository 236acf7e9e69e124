package com.privafen.gametime.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for QuickSignUpView.Module.
 * Code is generated.
 */
@SuppressWarnings("unused")
public final class QuickSignUpView$Module$$ModuleAdapter extends ModuleAdapter<QuickSignUpView.Module> {
  /**
   * This must match the members key used by QuickSignUpView's inject adapter.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.profile.QuickSignUpView", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public QuickSignUpView$Module$$ModuleAdapter() {
    // The module is complete and not a library, does not override other bindings, and includes no
    // other modules.
    super(com.privafen.gametime.profile.QuickSignUpView.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, QuickSignUpView.Module module) {
    // The QuickSignUpRenderer key registered here is the one QuickSignUpPresenter's adapter requests for its
    // renderer.
    bindings.contributeProvidesBinding("com.privafen.gametime.profile.QuickSignUpRenderer", new ProvideRendererProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link QuickSignUpView.Module#provideRenderer}.
   */
  public static final class ProvideRendererProvidesAdapter extends ProvidesBinding<QuickSignUpRenderer>
      implements Provider<QuickSignUpRenderer> {
    private final QuickSignUpView.Module module;

    public ProvideRendererProvidesAdapter(QuickSignUpView.Module module) {
      // The false argument marks this binding as not a singleton, but provideRenderer always
      // returns the same view anyway.
      super("com.privafen.gametime.profile.QuickSignUpRenderer", false, "com.privafen.gametime.profile.QuickSignUpView.Module", "provideRenderer");
      this.module = module;
      setLibrary(false);
    }



    @Override public com.privafen.gametime.profile.QuickSignUpRenderer get() {
      return module.provideRenderer();
    }
  }
}
