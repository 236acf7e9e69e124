/*
 * Builds AddCardFragment and fills its fields in the old Dagger 1 graph. attach looks up one
 * binding per field plus BaseFragment's members binding, and getDependencies reports them all as
 * members dependencies. injectMembers copies each value into the fragment, then lets the supertype
 * binding fill the inherited fields. get() runs the no-argument constructor and then that
 * injection.
 */
package com.privafen.gametime.profile;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects AddCardFragment.
 */
public final class AddCardFragment$$InjectAdapter extends Binding<AddCardFragment> implements Provider<AddCardFragment>, MembersInjector<AddCardFragment> {
  private Binding<BraintreeFragment> braintreeFragment;
  private Binding<GTCloudStore> cloudStore;
  private Binding<User> user;
  private Binding<SnackbarCallback> snackbarCallback;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<BaseFragment> supertype;

  public AddCardFragment$$InjectAdapter() {
    // The first two strings are the provide key and the members key. false marks the binding
    // unscoped, so each get() yields a new fragment.
    super("com.privafen.gametime.profile.AddCardFragment", "members/com.privafen.gametime.profile.AddCardFragment", false, AddCardFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names, so renaming a field's type without updating its string
    // breaks linking.
    braintreeFragment = (Binding<BraintreeFragment>) linker.requestBinding("com.braintreepayments.api.BraintreeFragment", AddCardFragment.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", AddCardFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", AddCardFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", AddCardFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", AddCardFragment.class, getClass().getClassLoader());
    // The two extra flags relax the checks for a supertype that may declare no injected members of
    // its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", AddCardFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go to the members set and none to the get set, because the fragment's
    // constructor takes no injected arguments.
    injectMembersBindings.add(braintreeFragment);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(user);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddCardFragment get() {
    AddCardFragment result = new AddCardFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddCardFragment object) {
    // The fields in AddCardFragment have no access modifier, so only an adapter in the same
    // package can assign them directly like this.
    object.braintreeFragment = braintreeFragment.get();
    object.cloudStore = cloudStore.get();
    object.user = user.get();
    object.snackbarCallback = snackbarCallback.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    // This class's own fields are set first; BaseFragment's binding fills the inherited members
    // last.
    supertype.injectMembers(object);
  }

}
