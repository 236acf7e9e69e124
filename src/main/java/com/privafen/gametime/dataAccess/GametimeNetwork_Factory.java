/*
 * A Dagger factory that creates GametimeNetwork with its no-argument constructor, then sets each
 * injected field from the matching provider.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.os.Handler;

import com.privafen.gametime.data.model.User;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GametimeNetwork_Factory implements Factory<GametimeNetwork> {
  /**
   * The dependencies are held as providers and resolved each time get() runs, so their scopes
   * decide whether instances are new or shared.
   */
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Handler> handlerProvider;

  public GametimeNetwork_Factory(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Context> contextProvider,
      Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Resolves each dependency at creation, except the app configuration. That one is injected as
   * the Provider itself, so GametimeNetwork resolves it each time it calls appConfig.get().
   */
  @Override
  public GametimeNetwork get() {
    GametimeNetwork instance = newGametimeNetwork();
    GametimeNetwork_MembersInjector.injectAppConfig(instance, appConfigProvider);
    GametimeNetwork_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    GametimeNetwork_MembersInjector.injectContext(instance, contextProvider.get());
    GametimeNetwork_MembersInjector.injectUser(instance, userProvider.get());
    GametimeNetwork_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GametimeNetwork_MembersInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }

  /**
   * Builds a factory from the six providers, passing them to the constructor in the same order.
   */
  public static GametimeNetwork_Factory create(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Context> contextProvider,
      Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider) {
    return new GametimeNetwork_Factory(appConfigProvider, backgroundExecutorProvider, contextProvider, userProvider, analyticsManagerProvider, handlerProvider);
  }

  /**
   * The constructor alone leaves every injected field null; get() fills them.
   */
  public static GametimeNetwork newGametimeNetwork() {
    return new GametimeNetwork();
  }
}
