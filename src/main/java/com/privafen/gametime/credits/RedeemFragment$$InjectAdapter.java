/*
 * Injects RedeemFragment's four @Inject fields, then passes the same object to BaseFragment's
 * members binding so the superclass fields are filled too. attach must run before injectMembers or
 * get, because both read the Binding fields it sets. Each fragment is built with its no-argument
 * constructor and is not a singleton.
 */
package com.privafen.gametime.credits;

import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RedeemFragment$$InjectAdapter extends Binding<RedeemFragment> implements Provider<RedeemFragment>, MembersInjector<RedeemFragment> {
  private Binding<InputMethodManager> inputManager;
  private Binding<RedeemPresenter> presenter;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<SnackbarCallback> snackbarCallback;
  /**
   * Binding for the fields declared in BaseFragment; it is used only for members injection and
   * never to create a BaseFragment.
   */
  private Binding<BaseFragment> supertype;

  public RedeemFragment$$InjectAdapter() {
    super("com.privafen.gametime.credits.RedeemFragment", "members/com.privafen.gametime.credits.RedeemFragment", NOT_SINGLETON, RedeemFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inputManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", RedeemFragment.class, getClass().getClassLoader());
    // RedeemPresenter's own adapter needs a RedeemRenderer, and only RedeemFragment.Module
    // provides one. This fragment must therefore be injected in a graph that includes its module.
    presenter = (Binding<RedeemPresenter>) linker.requestBinding("com.privafen.gametime.credits.RedeemPresenter", RedeemFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", RedeemFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", RedeemFragment.class, getClass().getClassLoader());
    // The two extra flags are mustHaveInjections=false and library=true. BaseFragment therefore
    // need not declare injectable members, and this request is not reported as unused.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", RedeemFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are all members-injection dependencies because the fragment is created by its
    // no-argument constructor and receives everything through fields.
    injectMembersBindings.add(inputManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RedeemFragment get() {
    RedeemFragment result = new RedeemFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RedeemFragment object) {
    object.inputManager = inputManager.get();
    object.presenter = presenter.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.snackbarCallback = snackbarCallback.get();
    // Runs after this class's own fields are set; without it, fields declared in BaseFragment
    // would stay unset.
    supertype.injectMembers(object);
  }
}
