/*
 * Registers LoginView.Module with Dagger's runtime graph. The module declares that it injects
 * LoginView's members and contributes one provides binding keyed by LoginRenderer. That binding's
 * get calls the module's provideRenderer, so a LoginPresenter created in this graph receives the
 * LoginView that built the module.
 */
package com.privafen.gametime.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for LoginView.Module.
 * Code is generated.
 */
@SuppressWarnings("unused")
public final class LoginView$Module$$ModuleAdapter extends ModuleAdapter<LoginView.Module> {
  private static final String[] INJECTS = { "members/com.privafen.gametime.profile.LoginView", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public LoginView$Module$$ModuleAdapter() {
    // overrides is false, so this binding does not replace one from the parent graph. No other
    // modules are included.
    super(com.privafen.gametime.profile.LoginView.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, LoginView.Module module) {
    bindings.contributeProvidesBinding("com.privafen.gametime.profile.LoginRenderer", new ProvideRendererProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link LoginView.Module#provideRenderer}.
   */
  public static final class ProvideRendererProvidesAdapter extends ProvidesBinding<LoginRenderer>
      implements Provider<LoginRenderer> {
    private final LoginView.Module module;

    public ProvideRendererProvidesAdapter(LoginView.Module module) {
      // The second argument marks the binding as not a singleton, so each get calls
      // provideRenderer again.
      super("com.privafen.gametime.profile.LoginRenderer", false, "com.privafen.gametime.profile.LoginView.Module", "provideRenderer");
      this.module = module;
      setLibrary(false);
    }



    @Override public com.privafen.gametime.profile.LoginRenderer get() {
      return module.provideRenderer();
    }
  }
}
