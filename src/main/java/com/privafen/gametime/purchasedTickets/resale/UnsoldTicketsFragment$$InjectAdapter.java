/*
 * Supplies UnsoldTicketsFragment instances to Dagger's runtime graph and fills their injected
 * fields. attach resolves one binding per dependency by key string through the Linker,
 * getDependencies reports them all as members-injection dependencies, and injectMembers copies
 * each binding's value into the fragment's package-visible fields before handing the object to the
 * BaseFragment members binding. attach must run before get or injectMembers, because until then
 * every binding field is null.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnsoldTicketsFragment$$InjectAdapter extends Binding<UnsoldTicketsFragment>
    implements MembersInjector<UnsoldTicketsFragment>, Provider<UnsoldTicketsFragment> {
  /**
   * Each binding field stays null until attach fills it; there is one per injected field of the
   * fragment, plus one for its superclass.
   */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public UnsoldTicketsFragment$$InjectAdapter() {
    // The first key names the provider binding and the second the members-injection binding; false
    // marks it as not a singleton, so each get call builds a new fragment.
    super("com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment", "members/com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment", false, UnsoldTicketsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", UnsoldTicketsFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", UnsoldTicketsFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", UnsoldTicketsFragment.class, getClass().getClassLoader());
    spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", UnsoldTicketsFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", UnsoldTicketsFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", UnsoldTicketsFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseFragment's field injection; mustHaveInjections false
    // lets linking succeed even when BaseFragment has nothing to inject, and library true keeps
    // the binding from being reported as unused.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", UnsoldTicketsFragment.class, getClass().getClassLoader(), /* mustHaveInjections= */ false, /* library= */ true);
  }

  /**
   * Adds the bindings needed to inject this fragment's members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into the members set and none into getBindings, because construction
    // uses the no-argument constructor and needs no dependencies.
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(spinnerProgressDialogBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public UnsoldTicketsFragment get() {
    // The no-argument constructor leaves the arguments bundle unset, so a fragment built here has
    // no listing id unless one is set before onCreate.
    UnsoldTicketsFragment result = new UnsoldTicketsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UnsoldTicketsFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // The superclass binding fills BaseFragment's own injected fields after the subclass fields,
    // so those fields are not assigned here.
    baseFragmentBinding.injectMembers(object);
  }

}
