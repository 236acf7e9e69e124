/*
 * Supplies and fills SellTicketsFragment instances for the Dagger object graph. attach must run
 * first: it asks the Linker for one binding per injected dependency and keeps them in the fields.
 * getDependencies then reports those bindings, and injectMembers reads them. get builds a fragment
 * with the no-argument constructor and hands it to injectMembers. injectMembers sets each @Inject
 * field from its binding, then passes the object to the BaseFragment members binding so the
 * superclass fields are filled too.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertScheduler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class SellTicketsFragment$$InjectAdapter extends Binding<SellTicketsFragment>
    implements MembersInjector<SellTicketsFragment>, Provider<SellTicketsFragment> {
  /**
   * Each of these binding fields stays null until attach runs, so attach has to be called before
   * get or injectMembers.
   */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<AlertScheduler> alertSchedulerBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<UserState> userStateBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public SellTicketsFragment$$InjectAdapter() {
    // The first key is the provider key for the class and the second is its members-injection key
    // with the "members/" prefix; false marks the binding as not a singleton, so each get call
    // builds a new fragment.
    super("com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment", "members/com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment", false, SellTicketsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request passes the dependency's key, names SellTicketsFragment as the class that
    // requires it, and resolves through this adapter's class loader.
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", SellTicketsFragment.class, getClass().getClassLoader());
    alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", SellTicketsFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", SellTicketsFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", SellTicketsFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SellTicketsFragment.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", SellTicketsFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", SellTicketsFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key rather than as a provided type, because only
    // its fields need filling; the trailing flags are mustHaveInjections false and library true.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", SellTicketsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for recursive bindings/providers according to their
   * dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into the members-injection set and none into the get set, because the
    // fragment is built with a no-argument constructor and has no constructor dependencies.
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(alertSchedulerBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public SellTicketsFragment get() {
    // This path uses the plain constructor, so the fragment has no arguments Bundle unless one is
    // set later.
    SellTicketsFragment result = new SellTicketsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SellTicketsFragment object) {
    // The @Inject fields are package-visible and are assigned directly, which needs this adapter
    // to be in the fragment's package.
    object.analyticsManager = analyticsManagerBinding.get();
    object.alertScheduler = alertSchedulerBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.userState = userStateBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // This runs after the fields above and fills the fields declared in BaseFragment on the same
    // object.
    baseFragmentBinding.injectMembers(object);
  }
}
