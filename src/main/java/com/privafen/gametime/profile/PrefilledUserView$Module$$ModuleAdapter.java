/*
 * Dagger adapter for PrefilledUserView.Module. It declares that the module injects
 * PrefilledUserView and contributes one provides binding, which hands out the view instance the
 * module holds. The graph calls getBindings with the module object, and each later request for
 * PrefilledUserView calls provideView.
 */
package com.privafen.gametime.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class PrefilledUserView$Module$$ModuleAdapter extends ModuleAdapter<PrefilledUserView.Module> {
  /**
   * This members key must match the one that PrefilledUserView$$InjectAdapter registers.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.profile.PrefilledUserView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PrefilledUserView$Module$$ModuleAdapter() {
    super(PrefilledUserView.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PrefilledUserView.Module module) {
    // The binding key is the plain type name. It is the same key the presenter's adapter requests
    // for its view field, which is how the presenter receives this exact view.
    map.contributeProvidesBinding("com.privafen.gametime.profile.PrefilledUserView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * Manages access to {@linkplain dagger.Provides provider methods} on the {@link PrefilledUserView.Module} module.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<PrefilledUserView> implements Provider<PrefilledUserView> {
    private final PrefilledUserView.Module module;

    public ProvideViewProvidesAdapter(PrefilledUserView.Module module) {
      // false marks the binding as not a singleton, yet every call still returns the single view
      // held by the module.
      super("com.privafen.gametime.profile.PrefilledUserView", false, "com.privafen.gametime.profile.PrefilledUserView.Module", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public PrefilledUserView get() {
      return module.provideView();
    }
  }
}
