/*
 * Describes the fragment's nested Dagger module to the object graph: which class it injects, that
 * it includes no other modules, and the one binding it contributes. getBindings registers a
 * provider for InlineCheckoutAddCreditCardView whose get calls provideView on the module instance.
 * Any request for that view type resolved through this module therefore receives the fragment the
 * module wraps.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardView;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class InlineCheckoutAddCreditCardFragment$Module$$ModuleAdapter extends ModuleAdapter<InlineCheckoutAddCreditCardFragment.Module> {
  /**
   * This key matches the members key registered by the fragment's inject adapter.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public InlineCheckoutAddCreditCardFragment$Module$$ModuleAdapter() {
    // complete is true, so every dependency of the injected fragment must be satisfiable from this
    // module together with the graph it is added to.
    super(InlineCheckoutAddCreditCardFragment.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/ );
  }

  @Override
  public void getBindings(BindingsGroup map, InlineCheckoutAddCreditCardFragment.Module module) {
    map.contributeProvidesBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link InlineCheckoutAddCreditCardFragment.Module#provideView}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<InlineCheckoutAddCreditCardView> implements Provider<InlineCheckoutAddCreditCardView> {
    private final InlineCheckoutAddCreditCardFragment.Module module;

    public ProvideViewProvidesAdapter(InlineCheckoutAddCreditCardFragment.Module module) {
      // The false marks this binding as not a singleton, so get calls provideView every time.
      // Because provideView returns the stored fragment, each call still yields the same object.
      super("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardView", false, "com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment.Module", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public InlineCheckoutAddCreditCardView get() {
      return module.provideView();
    }
  }
}
