/*
 * Builds GTDataStore objects for Dagger. Each get() call creates one through the no-argument
 * constructor, then fills its four injected fields from the providers held since construction. The
 * fields are set using the static setters of GTDataStore_MembersInjector.
 */
package com.privafen.gametime.dataAccess;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTDataStore_Factory implements Factory<GTDataStore> {
  private final Provider<Bus> mEventBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<SharedTicketManager> sharedTicketManagerProvider;

  public GTDataStore_Factory(
      Provider<Bus> mEventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.sharedTicketManagerProvider = sharedTicketManagerProvider;
  }

  @Override
  public GTDataStore get() {
    // Construction and field setting are separate steps because GTDataStore's constructor takes no
    // arguments. The fields stay null until the calls below run.
    GTDataStore instance = newGTDataStore();
    // Each provider is asked once per get() call, so whether instances are shared depends on that
    // provider's scope. The Bus goes into the field named eventBus.
    GTDataStore_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    GTDataStore_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GTDataStore_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    GTDataStore_MembersInjector.injectSharedTicketManager(
        instance, sharedTicketManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor. It only keeps the providers without calling them, so nothing
   * is resolved until get() runs.
   */
  public static GTDataStore_Factory create(
      Provider<Bus> mEventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
    return new GTDataStore_Factory(
        mEventBusProvider,
        analyticsManagerProvider,
        experimentManagerProvider,
        sharedTicketManagerProvider);
  }

  public static GTDataStore newGTDataStore() {
    return new GTDataStore();
  }
}
