/*
 * Creates InlineCheckoutAddCreditCardFragment instances for the Dagger object graph and fills
 * their fields. The constructor registers two keys for the fragment: a provider key and a members
 * key with the members/ prefix. attach asks the Linker for one binding per injected field, plus a
 * members-only binding for BaseFragment, and getDependencies reports those same nine bindings so
 * the graph can check them. get builds a new fragment and passes it to injectMembers, which copies
 * each binding's value into the matching package-private field and then lets the BaseFragment
 * binding fill the inherited fields. attach must run before get or injectMembers, because the
 * binding fields stay null until then.
 */
package com.privafen.gametime.profile;

import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardPresenterImpl;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class InlineCheckoutAddCreditCardFragment$$InjectAdapter extends Binding<InlineCheckoutAddCreditCardFragment> implements MembersInjector<InlineCheckoutAddCreditCardFragment>, Provider<InlineCheckoutAddCreditCardFragment> {
  private Binding<TeamColors> teamColorsBinding;
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<InlineCheckoutAddCreditCardPresenterImpl> presenterBinding;
  private Binding<InputMethodManager> inputMethodManagerBinding;
  private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<GTPurchaseStore> purchaseStoreBinding;
  private Binding<UserState> userStateBinding;
  /**
   * This members-only binding for the superclass injects BaseFragment's own fields after this
   * adapter has set the subclass fields.
   */
  private Binding<BaseFragment> baseFragmentBinding;

  public InlineCheckoutAddCreditCardFragment$$InjectAdapter() {
    // NOT_SINGLETON makes get build a fresh fragment on every call. The members/ key is the same
    // one the module adapter lists in its INJECTS.
    super("com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment", "members/com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment", NOT_SINGLETON, InlineCheckoutAddCreditCardFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names the dependency by its fully qualified key, passes the fragment class as
    // the class that requires it, and passes this adapter's class loader for finding that type's
    // own binding.
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    presenterBinding = (Binding<InlineCheckoutAddCreditCardPresenterImpl>) linker.requestBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardPresenterImpl", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    inputMethodManagerBinding = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    purchaseStoreBinding = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader());
    // The trailing false and true ask for a members-only binding that need not have injections of
    // its own and is treated as a library binding.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", InlineCheckoutAddCreditCardFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine bindings go into the members set and none into getBindings, because the fragment is
    // built with its no-argument constructor and every dependency arrives through a field.
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(presenterBinding);
    injectMembersBindings.add(inputMethodManagerBinding);
    injectMembersBindings.add(spinnerProgressDialogBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(purchaseStoreBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public InlineCheckoutAddCreditCardFragment get() {
    // The fragment is created with the no-argument constructor and filled at once. A fragment
    // built elsewhere, such as through newInstance, gets its fields only when injectMembers is
    // called on it.
    InlineCheckoutAddCreditCardFragment result = new InlineCheckoutAddCreditCardFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InlineCheckoutAddCreditCardFragment object) {
    // Each get() resolves through that dependency's own binding, so the scope of each value is
    // decided there, not here.
    object.teamColors = teamColorsBinding.get();
    object.analyticsManager = analyticsManagerBinding.get();
    object.presenter = presenterBinding.get();
    object.inputMethodManager = inputMethodManagerBinding.get();
    object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    object.purchaseStore = purchaseStoreBinding.get();
    object.userState = userStateBinding.get();
    // Delegating to the superclass binding fills the fields declared in BaseFragment; without this
    // call those fields would stay unset.
    baseFragmentBinding.injectMembers(object);
  }

}
