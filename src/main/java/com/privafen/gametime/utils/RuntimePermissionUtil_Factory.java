/*
 * Dagger factory for RuntimePermissionUtil. It keeps one Provider per constructor argument; each
 * get asks every provider for a value and calls the constructor, so each get builds a new
 * instance. create builds the factory from providers, and newRuntimePermissionUtil constructs an
 * instance directly from ready values.
 */
package com.privafen.gametime.utils;

import android.app.Activity;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class RuntimePermissionUtil_Factory implements Factory<RuntimePermissionUtil> {
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<Bus> busProvider;

  public RuntimePermissionUtil_Factory(Provider<WeakReference<Activity>> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider,
      Provider<Bus> busProvider) {
    this.activityProvider = activityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userStateProvider = userStateProvider;
    this.busProvider = busProvider;
  }

  @Override
  public RuntimePermissionUtil get() {
    // The providers are passed in constructor parameter order; reordering the constructor's
    // parameters means changing this call and newRuntimePermissionUtil too.
    return new RuntimePermissionUtil(activityProvider.get(), analyticsManagerProvider.get(), userStateProvider.get(), busProvider.get());
  }

  public static RuntimePermissionUtil_Factory create(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider,
      Provider<Bus> busProvider) {
    return new RuntimePermissionUtil_Factory(activityProvider, analyticsManagerProvider, userStateProvider, busProvider);
  }

  public static RuntimePermissionUtil newRuntimePermissionUtil(WeakReference<Activity> activity,
      AnalyticsManager analyticsManager, UserState userState, Bus bus) {
    return new RuntimePermissionUtil(activity, analyticsManager, userState, bus);
  }
}
