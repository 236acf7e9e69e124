package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} to inject instances of {@code com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment}.
 */
public final class InlineCheckoutLoginFragment$$InjectAdapter extends Binding<InlineCheckoutLoginFragment>
    implements Provider<InlineCheckoutLoginFragment>, MembersInjector<InlineCheckoutLoginFragment> {
  private Binding<InlineCheckOutLoginPresenterImpl> presenter;
  private Binding<SnackbarCallback> snackbarCallback;
  private Binding<BaseFragment> supertype;

  public InlineCheckoutLoginFragment$$InjectAdapter() {
    super("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment", "members/com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment", NOT_SINGLETON, InlineCheckoutLoginFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<InlineCheckOutLoginPresenterImpl>) linker.requestBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckOutLoginPresenterImpl", InlineCheckoutLoginFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", InlineCheckoutLoginFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", InlineCheckoutLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance of the type.
   */
  @Override
  public InlineCheckoutLoginFragment get() {
    InlineCheckoutLoginFragment result = new InlineCheckoutLoginFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(InlineCheckoutLoginFragment object) {
    object.presenter = presenter.get();
    object.snackbarCallback = snackbarCallback.get();
    supertype.injectMembers(object);
  }

}
