/*
 * Fills the six injected fields of an already built GametimeNetwork from Dagger providers. The
 * constructor or create captures the providers, and injectMembers then hands each one's result to
 * the matching static inject method, which assigns the field directly. Five fields receive a
 * resolved object, while appConfig receives its Provider itself. Because the static methods write
 * the fields straight, those fields must stay non-private and the class must stay in this package.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.os.Handler;

import com.privafen.gametime.data.model.User;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GametimeNetwork_MembersInjector implements MembersInjector<GametimeNetwork> {
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Handler> handlerProvider;

  public GametimeNetwork_MembersInjector(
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
   * Static equivalent of the constructor, with the same parameter order, so arguments must be
   * passed in the order the fields are declared.
   */
  public static MembersInjector<GametimeNetwork> create(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Context> contextProvider,
      Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider) {
    return new GametimeNetwork_MembersInjector(
        appConfigProvider,
        backgroundExecutorProvider,
        contextProvider,
        userProvider,
        analyticsManagerProvider,
        handlerProvider);
  }

  @Override
  public void injectMembers(GametimeNetwork instance) {
    // The provider is passed unresolved, so GametimeNetwork obtains the configuration through it
    // when it needs one instead of holding a single object fetched here.
    injectAppConfig(instance, appConfigProvider);
    // Each remaining get() runs once per injectMembers call, in this order, and the resulting
    // object stays in the field until injection runs again.
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectContext(instance, contextProvider.get());
    injectUser(instance, userProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectAppConfig(
      GametimeNetwork instance, Provider<AppConfiguration> appConfigProvider) {
    instance.appConfig = appConfigProvider;
  }

  public static void injectBackgroundExecutor(
      GametimeNetwork instance, Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  public static void injectContext(GametimeNetwork instance, Context context) {
    instance.context = context;
  }

  public static void injectUser(GametimeNetwork instance, User user) {
    instance.user = user;
  }

  public static void injectAnalyticsManager(
      GametimeNetwork instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectHandler(GametimeNetwork instance, Handler handler) {
    instance.handler = handler;
  }
}
