/*
 * Fills the two @Inject fields of a SpeedRecorderHelper from the providers given at creation:
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly, which works because the fields are package-private and this class shares their
 * package.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedRecorderHelper_MembersInjector implements MembersInjector<SpeedRecorderHelper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserState> userStateProvider;

  public SpeedRecorderHelper_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserState> userStateProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userStateProvider = userStateProvider;
  }

  public static MembersInjector<SpeedRecorderHelper> create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider) {
    return new SpeedRecorderHelper_MembersInjector(analyticsManagerProvider, userStateProvider);
  }

  @Override
  public void injectMembers(SpeedRecorderHelper instance) {
    // The providers are asked on every call, the analytics manager first and then the user state;
    // whether each call yields a new object depends on the provider.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserState(instance, userStateProvider.get());
  }

  public static void injectAnalyticsManager(SpeedRecorderHelper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserState(SpeedRecorderHelper instance, UserState userState) {
    instance.userState = userState;
  }
}
