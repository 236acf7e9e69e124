/*
 * Base for tests that run the data layer against a live StandInBackend on localhost. Before each
 * test it finds a free pair of ports and publishes the address under
 * AppConfiguration.BACKEND_PROPERTY. It then starts the backend from the seed file and builds the
 * user, analytics, experiment, data store, network and mobile API objects by hand through their
 * Dagger factories, with lambdas as providers. Each factory takes objects built before it, so the
 * order of construction matters. After each test it disconnects the mobile API, stops the backend
 * and clears the property.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.FacebookSdk;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.User_Factory;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import backend.StandInBackend;
import backend.Store;
import utils.InstallUtil;

/**
 * Starts the stand-in backend from stubs/backend/seed.json where the backend setting points, and
 * wires the data layer through its generated Dagger factories as the application graph does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GametimeAndroidApplication.class)
public abstract class BackendTestBase {
    protected StandInBackend backend;
    protected Context context;
    protected UserState userState;
    protected User user;
    protected AnalyticsManager analyticsManager;
    protected ExperimentManager experimentManager;
    protected GTDataStore dataStore;
    protected GametimeApi gametimeApi;
    protected GTMobileApi mobileApi;

    /**
     * "127.0.0.1:port" where the stand-in backend can listen: the port and the next one (gRPC) are
     * both free. Another pair is tried while the neighbour is taken.
     */
    public static String freeBackendAddress() throws IOException {
        // Opens a port the OS chooses, then asks for the next one; if that one is taken the second
        // constructor throws and the loop tries again. Both sockets close on return. The 21st
        // failure, at tries 20, rethrows its error.
        for (int tries = 0; ; tries++) {
            try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(a.getLocalPort() + 1)) {
                return "127.0.0.1:" + a.getLocalPort();
            } catch (IOException e) {
                if (tries == 20) {
                    throw e;
                }
            }
        }
    }

    @Before
    public void startBackendAndGraph() throws Exception {
        String address = freeBackendAddress();
        // Set before AppConfigurationProvider is created below.
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, address);
        backend = StandInBackend.start(address, Store.load(Paths.get("stubs/backend/seed.json")));

        context = RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(context);
        // A fixed ANDROID_ID, so requests carry a known device id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // ThreadEnforcer.ANY lets events be posted from the executor's threads as well as the main
        // thread.
        Bus bus = new Bus(ThreadEnforcer.ANY);
        Executor executor = Executors.newCachedThreadPool();
        Handler handler = new Handler(Looper.getMainLooper());
        AppConfigurationProvider configurationProvider = new AppConfigurationProvider();
        // Every get() on this provider calls configurationProvider.get().
        Provider<AppConfiguration> config = configurationProvider::get;
        InstallUtil installUtil = new InstallUtil(context);

        // Each lambda opens the named private preferences file when the component asks for it.
        userState = UserState_Factory.create(() -> prefs("UserState")).get();
        user = User_Factory.create(() -> prefs("User"), () -> bus, () -> userState, () -> context,
                () -> prefs("Credits"), () -> installUtil).get();
        analyticsManager = AnalyticsManager_Factory.create(() -> context, () -> user, () -> userState,
                () -> executor, config, () -> installUtil, () -> prefs("User"), () -> prefs("tools_prefs")).get();
        // The analytics manager is initialized and given a UUID before ExperimentManager and the
        // later components receive it.
        analyticsManager.init();
        analyticsManager.generateAndGetUUID();
        experimentManager = ExperimentManager_Factory.create(() -> prefs("elite_tools"), () -> analyticsManager, config).get();
        SharedTicketManager sharedTicketManager = SharedTicketManager_Factory.create(
                () -> prefs("SharedTixV2"), () -> prefs("SharedTransactions")).get();
        dataStore = GTDataStore_Factory.create(() -> bus, () -> analyticsManager, () -> experimentManager,
                () -> sharedTicketManager).get();
        GametimeNetwork network = GametimeNetwork_Factory.create(config, () -> executor, () -> context,
                () -> user, () -> analyticsManager, () -> handler).get();
        // This GametimeApi is the one handed to GTMobileApi below.
        gametimeApi = network.getGametimeApi();
        SearchHistoryState searchHistoryState = SearchHistoryState_Factory.create(() -> prefs("SearchHistory")).get();
        RecentlyViewedEventsState recentlyViewed = RecentlyViewedEventsState_Factory.create(() -> prefs("RecentlyViewed")).get();
        mobileApi = GTMobileApi_Factory.create(() -> configurationProvider, () -> analyticsManager, () -> userState,
                () -> experimentManager, () -> dataStore, () -> searchHistoryState, () -> recentlyViewed,
                () -> user, () -> gametimeApi).get();
    }

    @After
    public void stopBackend() {
        // The null checks cover a setup that failed partway through.
        if (mobileApi != null) {
            mobileApi.disconnect();
        }
        if (backend != null) {
            backend.stop();
        }
        // Cleared so that a later test does not inherit this test's address.
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
    }

    protected SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
