/*
 * Adapts DefaultConnectAnalyticsService_Factory to the DefaultConnectAnalyticsService.Factory
 * interface: create(Application) forwards to the delegate's get, and both static methods wrap one
 * new adapter in an InstanceFactory, so each get on the returned provider yields that same
 * adapter.
 */
package com.stripe.android.connect.analytics;

import android.app.Application;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultConnectAnalyticsService_Factory_Impl implements DefaultConnectAnalyticsService.Factory {
  private final DefaultConnectAnalyticsService_Factory delegateFactory;

  DefaultConnectAnalyticsService_Factory_Impl(DefaultConnectAnalyticsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultConnectAnalyticsService create(Application application) {
    return delegateFactory.get(application);
  }

  public static Provider<DefaultConnectAnalyticsService.Factory> create(DefaultConnectAnalyticsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultConnectAnalyticsService_Factory_Impl(delegateFactory));
  }

  /**
   * Matches the javax-typed create but returns the dagger.internal Provider type that the
   * component stores.
   */
  public static dagger.internal.Provider<DefaultConnectAnalyticsService.Factory> createFactoryProvider(
      DefaultConnectAnalyticsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultConnectAnalyticsService_Factory_Impl(delegateFactory));
  }
}
