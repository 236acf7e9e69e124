/*
 * Sets the package-private analyticsManager field of a SpeedRecorder from one provider;
 * injectMembers gets a value and passes it to the public static setter, so a value can also be set
 * without a provider.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.dataAccess.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedRecorder_MembersInjector implements MembersInjector<SpeedRecorder> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SpeedRecorder_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SpeedRecorder> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SpeedRecorder_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SpeedRecorder instance) {
    // The provider is asked again on each injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SpeedRecorder instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
