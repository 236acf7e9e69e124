/*
 * Dagger binding that creates TransactionDetailFragment and fills in its injected fields. attach
 * has to run first: it asks the Linker for the four field bindings by key and for BaseFragment's
 * members binding. get and injectMembers then read those fields. get builds the fragment with its
 * no-argument constructor and injects it. injectMembers sets the four fields and then passes the
 * object to the BaseFragment members binding, so the superclass's injected fields are filled too.
 * getDependencies reports all five bindings so the graph can be checked.
 */
package com.privafen.gametime.purchasedTickets;

import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransactionDetailFragment$$InjectAdapter extends Binding<TransactionDetailFragment> implements Provider<TransactionDetailFragment>, MembersInjector<TransactionDetailFragment> {
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<TicketStatePresenter> ticketStatePresenterBinding;
  private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public TransactionDetailFragment$$InjectAdapter() {
    // The provide key, the members key, false for not a singleton, and the class being bound.
    super("com.privafen.gametime.purchasedTickets.TransactionDetailFragment", "members/com.privafen.gametime.purchasedTickets.TransactionDetailFragment", false, TransactionDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", TransactionDetailFragment.class, getClass().getClassLoader());
    ticketStatePresenterBinding = (Binding<TicketStatePresenter>) linker.requestBinding("com.privafen.gametime.purchasedTickets.TicketStatePresenter", TransactionDetailFragment.class, getClass().getClassLoader());
    spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", TransactionDetailFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", TransactionDetailFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector, not for a way to construct a
    // BaseFragment.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", TransactionDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers that
   * are not linked to any particular injection site.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into injectMembersBindings, because each is used only to inject fields;
    // getBindings gets nothing.
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(ticketStatePresenterBinding);
    injectMembersBindings.add(spinnerProgressDialogBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public TransactionDetailFragment get() {
    TransactionDetailFragment result = new TransactionDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TransactionDetailFragment object) {
    // Each field comes from the binding linked in attach; if attach hasn't run, these bindings are
    // null and this throws NullPointerException.
    object.dataStore = dataStoreBinding.get();
    object.ticketStatePresenter = ticketStatePresenterBinding.get();
    object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // The superclass's fields are injected after this class's own.
    baseFragmentBinding.injectMembers(object);
  }

}
