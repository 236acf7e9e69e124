/*
 * Sets DeepLinkReceiver's two injected fields, analyticsManager and experimentManager.
 * injectMembers reads each provider once per call and hands the value to a static setter. The
 * setters write the fields directly, so the fields cannot be private and this class has to stay in
 * the receiver's package.
 */
package com.privafen.gametime.deepLinking;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkReceiver_MembersInjector implements MembersInjector<DeepLinkReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Only stores the two providers; neither is called until injectMembers.
   */
  public DeepLinkReceiver_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<DeepLinkReceiver> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DeepLinkReceiver_MembersInjector(analyticsManagerProvider, experimentManagerProvider);
  }

  /**
   * Both fields are overwritten on every call. DeepLinkReceiver.onReceive asks for injection at
   * the start of each broadcast, so when that request reaches this method, the fields are filled
   * before onReceive uses them.
   */
  @Override
  public void injectMembers(DeepLinkReceiver instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null from the provider leaves the receiver unable
   * to track events.
   */
  public static void injectAnalyticsManager(DeepLinkReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExperimentManager(DeepLinkReceiver instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}
