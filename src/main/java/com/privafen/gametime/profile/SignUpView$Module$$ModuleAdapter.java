package com.privafen.gametime.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SignUpView.Module.
 * Code is generated.
 */
@SuppressWarnings("unused")
public final class SignUpView$Module$$ModuleAdapter extends ModuleAdapter<SignUpView.Module> {
  /**
   * This must match the members key used by SignUpView's inject adapter.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.profile.SignUpView", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SignUpView$Module$$ModuleAdapter() {
    // The module is complete and not a library, does not override other bindings, and includes no
    // other modules.
    super(com.privafen.gametime.profile.SignUpView.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, SignUpView.Module module) {
    // The SignUpRenderer key registered here is the one SignUpPresenter's adapter requests for its
    // renderer.
    bindings.contributeProvidesBinding("com.privafen.gametime.profile.SignUpRenderer", new ProvideRendererProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link SignUpView.Module#provideRenderer}.
   */
  public static final class ProvideRendererProvidesAdapter extends ProvidesBinding<SignUpRenderer>
      implements Provider<SignUpRenderer> {
    private final SignUpView.Module module;

    public ProvideRendererProvidesAdapter(SignUpView.Module module) {
      // The false argument marks this binding as not a singleton, but provideRenderer always
      // returns the same view anyway.
      super("com.privafen.gametime.profile.SignUpRenderer", false, "com.privafen.gametime.profile.SignUpView.Module", "provideRenderer");
      this.module = module;
      setLibrary(false);
    }



    @Override public com.privafen.gametime.profile.SignUpRenderer get() {
      return module.provideRenderer();
    }
  }
}
