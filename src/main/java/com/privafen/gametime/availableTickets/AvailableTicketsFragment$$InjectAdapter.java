/*
 * Supplies AvailableTicketsFragment with its fifteen injected collaborators and then with
 * BaseFragment's own members, acting both as a provider that builds new fragments and as a members
 * injector for existing ones. The linker first calls attach, which requests one binding per
 * dependency by key string and stores it in a field. It then calls getDependencies, which reports
 * every binding as a member-injection dependency so the graph can link them. Only after that may
 * get or injectMembers run, because both dereference the binding fields that attach fills. The two
 * SharedPreferences dependencies share a type and differ only by the @Named qualifier inside their
 * keys.
 */
package com.privafen.gametime.availableTickets;

import android.content.SharedPreferences;

import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.notifications.NotificationSubscriber;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.utils.Dialer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to supply values to {@code AvailableTicketsFragment}.
 *
 * <p>Note: This class was generated using Dagger's compile-time code generator. Do not modify!
 */
public final class AvailableTicketsFragment$$InjectAdapter extends Binding<AvailableTicketsFragment>
    implements MembersInjector<AvailableTicketsFragment>, Provider<AvailableTicketsFragment> {
  /**
   * One binding per injected field of the fragment. Each is null until attach runs, and
   * injectMembers calls get on each one, so injecting before linking ends in a
   * NullPointerException.
   */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<GTCreditsStore> creditsStoreBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<AlertScheduler> alertSchedulerBinding;
  private Binding<Dialer> dialerBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<UserState> userStateBinding;
  private Binding<NotificationSubscriber> notificationSubscriberBinding;
  /**
   * Both preference bindings have the SharedPreferences type. Only the Named qualifier in their
   * keys (tools_prefs versus Credits) tells them apart, so swapping the two key strings would
   * silently swap the stores the fragment reads.
   */
  private Binding<SharedPreferences> toolsPrefsBinding;
  private Binding<SharedPreferences> creditsPrefsBinding;
  private Binding<User> userBinding;
  private Binding<GTPurchaseStore> purchaseStoreBinding;
  private Binding<CustomerStatsHandler> customerStatsHandlerBinding;
  /**
   * Binding for BaseFragment's members. It injects the superclass's fields after this class's own
   * fields are assigned.
   */
  private Binding<BaseFragment> supertype;

  public AvailableTicketsFragment$$InjectAdapter() {
    // Registers under the provider key (the plain class name) and the members key (with the
    // "members/" prefix). The false argument is Dagger 1's singleton flag, so each get call builds
    // a fresh fragment.
    super("com.privafen.gametime.availableTickets.AvailableTicketsFragment", "members/com.privafen.gametime.availableTickets.AvailableTicketsFragment", false, AvailableTicketsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name, prefixed by a qualifier annotation where there is
    // one. The fragment class is passed as the requiring party so that linking errors name it, and
    // this adapter's class loader resolves the type.
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", AvailableTicketsFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", AvailableTicketsFragment.class, getClass().getClassLoader());
    creditsStoreBinding = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", AvailableTicketsFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", AvailableTicketsFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", AvailableTicketsFragment.class, getClass().getClassLoader());
    alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", AvailableTicketsFragment.class, getClass().getClassLoader());
    dialerBinding = (Binding<Dialer>) linker.requestBinding("com.privafen.gametime.utils.Dialer", AvailableTicketsFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", AvailableTicketsFragment.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", AvailableTicketsFragment.class, getClass().getClassLoader());
    notificationSubscriberBinding = (Binding<NotificationSubscriber>) linker.requestBinding("com.privafen.gametime.notifications.NotificationSubscriber", AvailableTicketsFragment.class, getClass().getClassLoader());
    toolsPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", AvailableTicketsFragment.class, getClass().getClassLoader());
    creditsPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", AvailableTicketsFragment.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", AvailableTicketsFragment.class, getClass().getClassLoader());
    purchaseStoreBinding = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", AvailableTicketsFragment.class, getClass().getClassLoader());
    customerStatsHandlerBinding = (Binding<CustomerStatsHandler>) linker.requestBinding("com.privafen.gametime.data.CustomerStatsHandler", AvailableTicketsFragment.class, getClass().getClassLoader());
    // Under Dagger 1's Linker, the two trailing flags are mustHaveInjections=false and
    // library=true. With these, linking does not fail if BaseFragment has no injectable fields of
    // its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", AvailableTicketsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into the members-injection set and none into the get set. The fragment is
   * built with its no-argument constructor, and all of its values arrive through field assignment.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(creditsStoreBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(alertSchedulerBinding);
    injectMembersBindings.add(dialerBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(notificationSubscriberBinding);
    injectMembersBindings.add(toolsPrefsBinding);
    injectMembersBindings.add(creditsPrefsBinding);
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(purchaseStoreBinding);
    injectMembersBindings.add(customerStatsHandlerBinding);
    injectMembersBindings.add(supertype);
  }

  /**
   * Constructs the fragment and fills all of its fields before returning it, so a caller of get
   * never receives a partly injected instance.
   */
  @Override public AvailableTicketsFragment get() {
    AvailableTicketsFragment result = new AvailableTicketsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Assigns the subclass fields in declaration order and then delegates to the BaseFragment
   * binding. Whether each get call returns a new or a shared instance depends on how that
   * dependency is bound elsewhere in the graph.
   */
  @Override public void injectMembers(AvailableTicketsFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.creditsStore = creditsStoreBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.alertScheduler = alertSchedulerBinding.get();
    object.dialer = dialerBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    object.userState = userStateBinding.get();
    object.notificationSubscriber = notificationSubscriberBinding.get();
    object.toolsPrefs = toolsPrefsBinding.get();
    object.creditsPrefs = creditsPrefsBinding.get();
    object.user = userBinding.get();
    object.purchaseStore = purchaseStoreBinding.get();
    object.customerStatsHandler = customerStatsHandlerBinding.get();
    supertype.injectMembers(object);
  }
}
