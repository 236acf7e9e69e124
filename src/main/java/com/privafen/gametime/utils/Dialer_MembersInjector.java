/*
 * Dagger members injector for Dialer. injectMembers takes one value from each provider and assigns
 * it to the matching field, and Dialer_Factory calls the same static inject methods after
 * construction.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dialer_MembersInjector implements MembersInjector<Dialer> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public Dialer_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<Dialer> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new Dialer_MembersInjector(analyticsManagerProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(Dialer instance) {
    // Both providers are read on every call, analytics first, so if that provider throws, neither
    // field is set.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  public static void injectAnalyticsManager(Dialer instance,
      AnalyticsManager analyticsManager) {
    // Direct assignment works because Dialer's fields have package access and this class is in the
    // same package.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExperimentManager(Dialer instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}
