/*
 * Dagger factory for Dialer. get builds an instance through the no-argument constructor and then
 * sets both manager fields through Dialer_MembersInjector, so the fields are only filled after
 * construction.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dialer_Factory implements Factory<Dialer> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public Dialer_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public Dialer get() {
    // Each call builds a new Dialer and asks both providers again.
    Dialer instance = newDialer();
    Dialer_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    Dialer_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    return instance;
  }

  public static Dialer_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new Dialer_Factory(analyticsManagerProvider, experimentManagerProvider);
  }

  /**
   * Builds the instance without injection, so anyone calling it directly must set both fields.
   */
  public static Dialer newDialer() {
    return new Dialer();
  }
}
