package com.privafen.gametime.purchaseFlow.inlineCheckout;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapters allowing for proper linking and
 * instance provision of types served by {@code @Provides} methods.
 */
public final class InlineCheckoutLoginFragment$Module$$ModuleAdapter extends ModuleAdapter<InlineCheckoutLoginFragment.Module> {
  private static final String[] INJECTS = { "members/com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InlineCheckoutLoginFragment$Module$$ModuleAdapter() {
    super(InlineCheckoutLoginFragment.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getBindings(BindingsGroup bindings, InlineCheckoutLoginFragment.Module module) {
    bindings.contributeProvidesBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * A {@code Binding<InlineCheckoutLoginView>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   *
   * Being a {@code Provider<InlineCheckoutLoginView>} and handling creation and
   * preparation of object instances.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<InlineCheckoutLoginView>
      implements Provider<InlineCheckoutLoginView> {
    private final InlineCheckoutLoginFragment.Module module;

    public ProvideViewProvidesAdapter(InlineCheckoutLoginFragment.Module module) {
      super("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginView", NOT_SINGLETON, "com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment.Module", "provideView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the fully provisioned instance of the type.
     */
    @Override
    public InlineCheckoutLoginView get() {
      return module.provideView();
    }
  }
}
