/*
 * Builds DefaultConnectAnalyticsService objects from an Application given by the caller and a
 * Logger taken from the held provider; create wraps that provider, and newInstance does the plain
 * construction that get delegates to.
 */
package com.stripe.android.connect.analytics;

import android.app.Application;

import com.stripe.android.core.Logger;

import dagger.internal.Provider;

public final class DefaultConnectAnalyticsService_Factory {
  private final Provider<Logger> loggerProvider;

  private DefaultConnectAnalyticsService_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public DefaultConnectAnalyticsService get(Application application) {
    // The logger provider is asked again on every call, so whether calls share one Logger depends
    // on that provider.
    return newInstance(application, loggerProvider.get());
  }

  public static DefaultConnectAnalyticsService_Factory create(Provider<Logger> loggerProvider) {
    return new DefaultConnectAnalyticsService_Factory(loggerProvider);
  }

  public static DefaultConnectAnalyticsService newInstance(Application application, Logger logger) {
    return new DefaultConnectAnalyticsService(application, logger);
  }
}
