/*
 * Builds and holds one Retrofit implementation of GametimeApi, backed by a single OkHttpClient
 * with a 10 MB disk cache. Every request passes through an interceptor that first adds identity
 * and session headers. It then reads the custom gtandroid and Call-Tag headers to pick the read
 * timeout, retry count and request tag, retries on gateway errors, and drives named speed timers
 * through the analytics manager. Session values from setUserInfo apply to every request made after
 * the call. getGametimeApi must run before the tracking methods, because it creates the timer map.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import com.privafen.gametime.data.model.User;
import com.privafen.gametime.main.ForApplication;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class GametimeNetwork {

    /**
     * The query key that matches the version parameters in GametimeApi.
     */
    public static final String API_VERSION_KEY = "version";
    public static final int API_VERSION = 20181108;
    private static final String TAG = GametimeNetwork.class.getSimpleName();

    private final Gson gson = Utils.getGson();
    @Inject Executor backgroundExecutor;
    @Inject Provider<AppConfiguration> appConfig;
    @ForApplication @Inject Context context;
    @Inject AnalyticsManager analyticsManager;
    @Inject User user;
    @Inject @MainThread Handler handler;

    /**
     * attachHeaders reads these on every later request; a blank or null value leaves the matching
     * header off.
     */
    public void setUserInfo(String userId, String sessionToken) {
        this.userId = userId;
        this.sessionToken = sessionToken;
    }

    private String userId;
    private String sessionToken;
    private String androidId;
    /**
     * Stays -1 until attachHeaders first runs and reads the current analytics user's id.
     */
    private long mParticleId = -1;
    /**
     * Maps a timer name taken from a speed header to its running event builder. It is created in
     * getGametimeApi.
     */
    private HashMap<String, MPEvent.Builder> speedTracker;
    /**
     * Extra attempts after the first when a request has no retry header, so a gateway error gets
     * two tries in total.
     */
    private static int DEFAULT_MAX_RETRIES = 1;
    private static int DEFAULT_TIMEOUT_IN_SECONDS = 5;

    @Inject
    public GametimeNetwork() {
    }

    private void initSpeedTracker() {
        if (speedTracker == null)  {
            speedTracker = new HashMap<>();
        }
    }

    private GametimeApi gametimeApi;

    /**
     * Built once and reused. Calls are subscribed on the injected background executor, and bodies
     * are parsed with the shared Gson from Utils.
     */
    public GametimeApi getGametimeApi() {
        if (gametimeApi == null) {
            initSpeedTracker();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(appConfig.get().getBaseRestUrl())
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.from(backgroundExecutor)))
                    .build();
            gametimeApi = retrofit.create(GametimeApi.class);
        }

        return gametimeApi;
    }

    private OkHttpClient client;

    /**
     * Checks gametimeApi rather than client. getGametimeApi creates client through getClient
     * before building the API, so a non-null API means a cache exists to clear.
     */
    public void clearCache() {
        if (gametimeApi == null) {
            return;
        }
        try {
            client.cache().evictAll();
        } catch (IOException e) {
            Log.e(TAG, "Failed to delete cache", e);
        }
    }

    /**
     * Cancels both queued and running calls whose request tag equals the given string. Before the
     * client exists, it does nothing.
     */
    public void cancelAllRequests(String tag) {
        if (client == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private Cache getCache() {
        // 10 * 1024 * 1024 bytes, that is 10 MB, kept in the app's cache directory.
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    /**
     * Replaces any running timer of the same name. speedTracker must already exist, so
     * getGametimeApi must have run.
     */
    public void startTracking(String url) {
        speedTracker.put(url, analyticsManager.trackTime(url));
    }

    public void endTracking(String url) {
        if (speedTracker.containsKey(url)) {
            // The lookup, removal and end of the timer run on the main thread, after the
            // containsKey check made on the calling thread.
            handler.post(() -> {
                MPEvent.Builder builder = speedTracker.get(url);
                speedTracker.remove(url);
                analyticsManager.endTrackTime(builder);
            });
        }
    }

    public OkHttpClient getClient() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            logging.redactHeader("session_token");
            // The custom interceptor is added before the logging one. Each attempt, retries
            // included, therefore passes through logging with the attached headers and the session
            // token masked, and the cache lies beyond both.
            client = new OkHttpClient()
            .newBuilder()
            .addInterceptor(chain -> {

                Request base = attachHeaders(chain.request());

                int maxRetries;
                String retries = base.header(GametimeApi.RETRY_HEADER_KEY);
                if (TextUtils.isBlank(retries)) {
                    maxRetries = DEFAULT_MAX_RETRIES;
                } else {
                    // A non-numeric header value makes Integer.valueOf throw
                    // NumberFormatException, which fails the call. The same holds for the timeout
                    // below.
                    maxRetries = Integer.valueOf(retries);
                }

                int timeout;
                String timeoutString = base.header(GametimeApi.TIMEOUT_HEADER_KEY);
                if (TextUtils.isBlank(timeoutString)) {
                    timeout = DEFAULT_TIMEOUT_IN_SECONDS;
                } else {
                    timeout = Integer.valueOf(timeoutString);
                }

                String tag = base.header(GametimeApi.PURCHASE_HEADER_KEY);
                if (!TextUtils.isBlank(tag)) {
                    // Copies the Call-Tag value onto the request as its tag; for example,
                    // purchaseTickets gets Retrofit_Purchase.
                    base = base.newBuilder().tag(tag).build();
                }

                Response response = null;
                // Gateway errors are retried up to maxRetries times
                List<Integer> dontRetryCodes = new ArrayList<>();
                // A response with any of these codes (502, 503, 504) is sent again.
                dontRetryCodes.add(HttpURLConnection.HTTP_BAD_GATEWAY);
                dontRetryCodes.add(HttpURLConnection.HTTP_UNAVAILABLE);
                dontRetryCodes.add(HttpURLConnection.HTTP_GATEWAY_TIMEOUT);

                boolean retry;
                int tryCount = 0;

                // The loop stops once tryCount exceeds maxRetries, so attempts total maxRetries
                // plus one. With the default of 1, two 503 responses in a row stop after two tries
                // and the second is returned; with gtandroid-retries: 0, the request is sent once.
                do {
                    tryCount++;
                    response = chain.withReadTimeout(timeout, TimeUnit.SECONDS).proceed(base);
                    retry = dontRetryCodes.contains(response.code());

                } while (retry && tryCount <= maxRetries);

                // Timers change only after the final attempt, so time spent on retries counts
                // toward the measurement. An end name is acted on only when a timer of that name
                // is running.
                String endString = base.header(GametimeApi.SPEED_RECORDER_END_KEY);
                if (!TextUtils.isBlank(endString) && speedTracker.containsKey(endString)) {
                    endTracking(endString);
                }

                String startString = base.header(GametimeApi.SPEED_RECORDER_START_KEY);
                if (!TextUtils.isBlank(startString)) {
                    startTracking(startString);
                }

                return response;
            })
            .cache(getCache())
            .addInterceptor(logging)
            .build();
        }
        return client;
    }

    private Request attachHeaders(Request request) {
        String userAgent = String.format(
            "%s GametimeAndroid/%s (%s)",
            System.getProperty("http.agent"),
            "14.6.0",
            "Production"
        );
        // The device and analytics ids are fetched on the first request and cached for later ones.
        if (androidId == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            mParticleId = MParticle.getInstance().Identity().getCurrentUser().getId();
        }

        Request.Builder builder = request.newBuilder()
                .addHeader("User-Agent", userAgent)
                .addHeader("android-id", androidId)
                .addHeader("mparticle_id", String.valueOf(mParticleId))
                .addHeader("gt-device-id", analyticsManager.getDeviceId());

        // The advertising id header is added only when the analytics manager has one.
        if (analyticsManager.getGoogleAdvertisingId() != null) {
            builder.addHeader("google-advertising-id", analyticsManager.getGoogleAdvertisingId());
        }
        if (!TextUtils.isBlank(userId)) {
            builder.addHeader("user_id", userId);
        }

        if (!TextUtils.isBlank(sessionToken)) {
            builder.addHeader("session_token", sessionToken);
        }

        return builder.build();
    }
}
