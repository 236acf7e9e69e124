/*
 * Copies dependencies from Dagger Providers into the package-private @Inject fields of
 * GTRoutineHandler. The constructor, or create, stores one Provider per dependency. injectMembers
 * then pulls a value from each Provider and passes it to a static inject method that assigns the
 * field directly, which is why the class must share the handler's package. A single
 * SharedTicketManager Provider feeds both shareTixManager and sharedTicketManager.
 */
package com.privafen.gametime.react;

import android.content.Context;

import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import utils.InstallUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTRoutineHandler_MembersInjector implements MembersInjector<GTRoutineHandler> {
  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<User> userProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstallUtil> installUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * This one Provider serves two fields, so its name joins both field names.
   */
  private final Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider;

  public GTRoutineHandler_MembersInjector(
      Provider<GTDataStore> dataStoreProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<User> userProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallUtil> installUtilProvider,
      Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gametimeApiProvider = gametimeApiProvider;
    this.userProvider = userProvider;
    this.userStateProvider = userStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.installUtilProvider = installUtilProvider;
    this.contextProvider = contextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.shareTixManagerAndSharedTicketManagerProvider = shareTixManagerAndSharedTicketManagerProvider;
  }

  public static MembersInjector<GTRoutineHandler> create(Provider<GTDataStore> dataStoreProvider,
      Provider<GametimeApi> gametimeApiProvider, Provider<User> userProvider,
      Provider<UserState> userStateProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallUtil> installUtilProvider, Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider) {
    return new GTRoutineHandler_MembersInjector(dataStoreProvider, gametimeApiProvider, userProvider, userStateProvider, analyticsManagerProvider, installUtilProvider, contextProvider, experimentManagerProvider, shareTixManagerAndSharedTicketManagerProvider);
  }

  @Override
  public void injectMembers(GTRoutineHandler instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectUser(instance, userProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectInstallUtil(instance, installUtilProvider.get());
    injectContext(instance, contextProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    // get is called once for each of the two fields. Whether they end up holding the same object
    // depends on how that Provider is scoped.
    injectShareTixManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
    injectSharedTicketManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
  }

  /**
   * Each static method sets exactly one field, so a single field can be injected without a full
   * injector.
   */
  public static void injectDataStore(GTRoutineHandler instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectGametimeApi(GTRoutineHandler instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }

  public static void injectUser(GTRoutineHandler instance, User user) {
    instance.user = user;
  }

  public static void injectUserState(GTRoutineHandler instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectAnalyticsManager(GTRoutineHandler instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInstallUtil(GTRoutineHandler instance, InstallUtil installUtil) {
    instance.installUtil = installUtil;
  }

  public static void injectContext(GTRoutineHandler instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectExperimentManager(GTRoutineHandler instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectShareTixManager(GTRoutineHandler instance,
      SharedTicketManager shareTixManager) {
    instance.shareTixManager = shareTixManager;
  }

  public static void injectSharedTicketManager(GTRoutineHandler instance,
      SharedTicketManager sharedTicketManager) {
    instance.sharedTicketManager = sharedTicketManager;
  }
}
