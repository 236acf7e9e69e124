/*
 * Sets the four package-visible injected fields of an already built GTDataStore. It can set them
 * all at once from stored providers through injectMembers, or one at a time through the static
 * inject methods, which GTDataStore_Factory also calls. Because the fields are written directly,
 * this class has to stay in GTDataStore's package, and the field names it writes must match those
 * in GTDataStore.
 */
package com.privafen.gametime.dataAccess;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTDataStore_MembersInjector implements MembersInjector<GTDataStore> {
  private final Provider<Bus> mEventBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<SharedTicketManager> sharedTicketManagerProvider;

  public GTDataStore_MembersInjector(
      Provider<Bus> mEventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.sharedTicketManagerProvider = sharedTicketManagerProvider;
  }

  public static MembersInjector<GTDataStore> create(
      Provider<Bus> mEventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
    return new GTDataStore_MembersInjector(
        mEventBusProvider,
        analyticsManagerProvider,
        experimentManagerProvider,
        sharedTicketManagerProvider);
  }

  @Override
  public void injectMembers(GTDataStore instance) {
    // The fields are set in a fixed order, each from a fresh provider call. Calling injectMembers
    // again on the same instance overwrites all four.
    injectMEventBus(instance, mEventBusProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectSharedTicketManager(instance, sharedTicketManagerProvider.get());
  }

  /**
   * Writes the field named eventBus despite the method's name. The argument is stored as given,
   * with no null check.
   */
  public static void injectMEventBus(GTDataStore instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsManager(GTDataStore instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExperimentManager(GTDataStore instance, ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  /**
   * setSharedTicketTransactions and getSharedTransactions call into this manager, so it must be
   * set before either runs.
   */
  public static void injectSharedTicketManager(GTDataStore instance,
      SharedTicketManager sharedTicketManager) {
    instance.sharedTicketManager = sharedTicketManager;
  }
}
