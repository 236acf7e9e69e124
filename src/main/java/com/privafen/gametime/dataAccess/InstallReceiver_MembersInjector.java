/*
 * Sets InstallReceiver's two injected fields from Dagger providers: injectMembers resolves each
 * provider and assigns the value through the static inject methods, which write the fields
 * directly and so need them non-private in this package.
 */
package com.privafen.gametime.dataAccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserState> userStateProvider;

  public InstallReceiver_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userStateProvider = userStateProvider;
  }

  public static MembersInjector<InstallReceiver> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserState> userStateProvider) {
    return new InstallReceiver_MembersInjector(analyticsManagerProvider, userStateProvider);
  }

  @Override
  public void injectMembers(InstallReceiver instance) {
    // Both providers are asked again on every injectMembers call, overwriting any values set
    // earlier.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserState(instance, userStateProvider.get());
  }

  public static void injectAnalyticsManager(
      InstallReceiver instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserState(InstallReceiver instance, UserState userState) {
    instance.userState = userState;
  }
}
