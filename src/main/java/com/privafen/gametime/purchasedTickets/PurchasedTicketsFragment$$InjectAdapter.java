/*
 * Supplies PurchasedTicketsFragment instances and fills their injected fields for Dagger's runtime
 * graph. attach must run first: it resolves one binding per injected dependency, plus a members
 * binding for BaseFragment, and stores each in a field. get builds a fragment with the no-argument
 * constructor and hands it to injectMembers. injectMembers copies a value from each stored binding
 * into the fragment's package-private fields, then lets the BaseFragment binding fill the
 * inherited fields. getDependencies reports those same bindings so the linker can check the graph.
 */
package com.privafen.gametime.purchasedTickets;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PurchasedTicketsFragment$$InjectAdapter extends Binding<PurchasedTicketsFragment> implements Provider<PurchasedTicketsFragment>, MembersInjector<PurchasedTicketsFragment> {
  /**
   * Each binding field stays null until attach runs, so calling get or injectMembers before attach
   * throws NullPointerException.
   */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<User> userBinding;
  private Binding<GTPdfStore> pdfStoreBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public PurchasedTicketsFragment$$InjectAdapter() {
    // Registers a provider key and a "members/" key for the same class, and names the fragment
    // class as the requester. The binding is marked not singleton, so each get yields a new
    // fragment.
    super("com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment", "members/com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment", false, PurchasedTicketsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Passing the fragment class as the requester lets the linker report which class needed a
    // binding it cannot resolve.
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", PurchasedTicketsFragment.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", PurchasedTicketsFragment.class, getClass().getClassLoader());
    pdfStoreBinding = (Binding<GTPdfStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPdfStore", PurchasedTicketsFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", PurchasedTicketsFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", PurchasedTicketsFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", PurchasedTicketsFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", PurchasedTicketsFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of BaseFragment, not for a way to construct
    // one, because the fragment instance already exists when this binding is used.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", PurchasedTicketsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers that
   * are not linked to any particular injection site.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into the get set, because the fragment's
    // constructor takes no arguments and all values arrive through fields.
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(pdfStoreBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public PurchasedTicketsFragment get() {
    PurchasedTicketsFragment result = new PurchasedTicketsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PurchasedTicketsFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.user = userBinding.get();
    object.pdfStore = pdfStoreBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // The superclass binding runs after the subclass fields are set and works on the same object,
    // so one call fills both levels.
    baseFragmentBinding.injectMembers(object);
  }

}
