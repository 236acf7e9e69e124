/*
 * Fills GametimeAndroidApplication's @Inject fields from the Dagger 2 graph. The component builds
 * it through create with one Provider per field. injectMembers then asks each provider for its
 * value and writes that value into the application, in the order the fields are declared.
 * appConfig is the exception: the Provider itself is stored, so AppConfiguration is resolved each
 * time the application calls appConfig.get(), not once here. Each static inject method writes a
 * single field and can be called on its own.
 */
package com.privafen.gametime.main;

import com.facebook.react.ReactInstanceManager;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.SpeedRecorderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GametimeAndroidApplication_MembersInjector implements MembersInjector<GametimeAndroidApplication> {
  /**
   * The providers are kept for the injector's lifetime; a single injectMembers calls get() on each
   * one once, except the appConfig provider.
   */
  private final Provider<UserState> userStateProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<SpeedRecorderHelper> speedRecorderHelperProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<User> userProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * The argument order matches create and the order of the fields.
   */
  public GametimeAndroidApplication_MembersInjector(Provider<UserState> userStateProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<GametimeApi> gametimeApiProvider, Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.userStateProvider = userStateProvider;
    this.appConfigProvider = appConfigProvider;
    this.speedRecorderHelperProvider = speedRecorderHelperProvider;
    this.gametimeApiProvider = gametimeApiProvider;
    this.userProvider = userProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  /**
   * A static factory with the same arguments as the constructor.
   */
  public static MembersInjector<GametimeAndroidApplication> create(
      Provider<UserState> userStateProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<GametimeApi> gametimeApiProvider, Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new GametimeAndroidApplication_MembersInjector(userStateProvider, appConfigProvider,
        speedRecorderHelperProvider, gametimeApiProvider, userProvider, analyticsManagerProvider,
        experimentManagerProvider, reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(GametimeAndroidApplication instance) {
    // Each get() runs while GametimeAndroidApplication.onCreate calls inject(this), so the objects
    // behind these fields are created or fetched at that moment.
    injectUserState(instance, userStateProvider.get());
    // The Provider is passed on without calling get(), so no AppConfiguration is built during
    // injection.
    injectAppConfig(instance, appConfigProvider);
    injectSpeedRecorderHelper(instance, speedRecorderHelperProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectUser(instance, userProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    // ReactInstanceManager is written last, after the fields above.
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  /**
   * The fields are package-private, so these setters in the same package can write them directly.
   */
  public static void injectUserState(GametimeAndroidApplication instance, UserState userState) {
    instance.userState = userState;
  }

  /**
   * Stores the provider, not a value; each later appConfig.get() in the application asks the graph
   * again.
   */
  public static void injectAppConfig(GametimeAndroidApplication instance,
      Provider<AppConfiguration> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSpeedRecorderHelper(GametimeAndroidApplication instance,
      SpeedRecorderHelper speedRecorderHelper) {
    instance.speedRecorderHelper = speedRecorderHelper;
  }

  public static void injectGametimeApi(GametimeAndroidApplication instance,
      GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }

  public static void injectUser(GametimeAndroidApplication instance, User user) {
    instance.user = user;
  }

  public static void injectAnalyticsManager(GametimeAndroidApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExperimentManager(GametimeAndroidApplication instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  /**
   * Writes the single ReactInstanceManager field, the same step injectMembers takes last.
   */
  public static void injectReactInstanceManager(GametimeAndroidApplication instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }
}
