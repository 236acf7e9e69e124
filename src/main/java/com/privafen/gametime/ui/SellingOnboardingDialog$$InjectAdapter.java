/*
 * Dagger binding that creates and fills SellingOnboardingDialog instances. attach resolves one
 * binding per injected field by key through the Linker, getDependencies reports those four
 * bindings so the graph can link them, and get builds a dialog with the no-argument constructor
 * before injectMembers assigns each field from its binding. attach must have run before get or
 * injectMembers, since the binding fields start null.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SellingOnboardingDialog$$InjectAdapter extends Binding<SellingOnboardingDialog> implements MembersInjector<SellingOnboardingDialog>, Provider<SellingOnboardingDialog> {
  private Binding<GTDataStore> dataStore;
  private Binding<UserState> userState;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<TeamColors> teamColors;

  public SellingOnboardingDialog$$InjectAdapter() {
    // The first key is the provision key and the second the members-injection key; NOT_SINGLETON
    // means each get call yields a new dialog.
    super("com.privafen.gametime.ui.SellingOnboardingDialog", "members/com.privafen.gametime.ui.SellingOnboardingDialog", NOT_SINGLETON, SellingOnboardingDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each request names the dialog class as the requester, so a missing binding is reported
    // against it, and passes this class's loader for loading the binding.
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", SellingOnboardingDialog.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", SellingOnboardingDialog.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", SellingOnboardingDialog.class, getClass().getClassLoader());
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SellingOnboardingDialog.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve all dependencies of this class
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> dependencies) {
    // getBindings is left untouched because the dialog is built through its no-argument
    // constructor and takes no constructor parameters.
    dependencies.add(dataStore);
    dependencies.add(userState);
    dependencies.add(analyticsManager);
    dependencies.add(teamColors);
  }

  /**
   * Insert the constructed instance using the no-arguments constructor.
   */
  @Override public SellingOnboardingDialog get() {
    SellingOnboardingDialog result = new SellingOnboardingDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Inject each of the fields with their appropriate object from the graph
   */
  @Override public void injectMembers(SellingOnboardingDialog object) {
    // Fields are assigned directly, so they must stay non-private in SellingOnboardingDialog; with
    // no supertype binding, only these four fields are set.
    object.dataStore = dataStore.get();
    object.userState = userState.get();
    object.analyticsManager = analyticsManager.get();
    object.teamColors = teamColors.get();
  }
}
