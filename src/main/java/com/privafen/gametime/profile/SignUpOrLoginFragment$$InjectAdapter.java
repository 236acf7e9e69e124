/*
 * Creates and fills SignUpOrLoginFragment instances for Dagger 1. attach looks up bindings for the
 * view model, the user and BaseFragment's members, and getDependencies reports them. get and
 * injectMembers then use those bindings, so attach must run first or the three binding fields are
 * still null.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.data.User;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SignUpOrLoginFragment>} implementation which satisfies
 * dependencies of instances of SignUpOrLoginFragment, possibly
 * along with any of its supertype dependencies.
 */
public final class SignUpOrLoginFragment$$InjectAdapter extends Binding<SignUpOrLoginFragment>
    implements Provider<SignUpOrLoginFragment>, MembersInjector<SignUpOrLoginFragment> {
  private Binding<SignUpOrLoginViewModel> viewModelBinding;

  private Binding<User> userBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  /**
   * Registers under both the plain key and the "members/" key, so the fragment can be built new or
   * have only its fields filled on an existing instance.
   */
  public SignUpOrLoginFragment$$InjectAdapter() {
    super("com.privafen.gametime.profile.SignUpOrLoginFragment", "members/com.privafen.gametime.profile.SignUpOrLoginFragment", false, SignUpOrLoginFragment.class);
    
  }

  /**
   * Links against injection bindings for all dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(final Linker linker) {
    this.viewModelBinding = (Binding<SignUpOrLoginViewModel>) linker.requestBinding("com.privafen.gametime.profile.SignUpOrLoginViewModel", SignUpOrLoginFragment.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", SignUpOrLoginFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injection rather than a provided
    // BaseFragment, so the superclass fields are filled on this same object.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", SignUpOrLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three go to the members set and none to the get set, because the fragment is built with
   * its no-argument constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(viewModelBinding);
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public SignUpOrLoginFragment get() {
    SignUpOrLoginFragment result = new SignUpOrLoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignUpOrLoginFragment object) {
    object.viewModel = viewModelBinding.get();
    object.user = userBinding.get();
    // Runs after the two assignments and fills the fields declared in BaseFragment, which this
    // adapter does not set itself.
    baseFragmentBinding.injectMembers(object);
  }

}
