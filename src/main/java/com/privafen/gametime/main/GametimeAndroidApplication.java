package com.privafen.gametime.main;

import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.react.ReactInstanceManager;
import com.mparticle.AttributionError;
import com.mparticle.AttributionListener;
import com.mparticle.AttributionResult;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.main.dagger.ApplicationComponent;
import com.privafen.gametime.main.dagger.ApplicationModule;
import com.privafen.gametime.main.dagger.DaggerApplicationComponent;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.SpeedRecorderHelper;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

/**
 * The app's process: builds the Dagger 2 graph every screen and data class injects from, and
 * starts analytics and the attribution that brings link clicks to SplashActivity.
 */
public class GametimeAndroidApplication extends Application {
    private static final String TAG = GametimeAndroidApplication.class.getSimpleName();

    /**
     * Told when a link click was attributed at launch, with the link's parameters.
     */
    public interface IBranchEvents {
        void onBranchInitialised(JSONObject parameters);
    }

    private static GametimeAndroidApplication instance;
    private static IBranchEvents callback;

    @Inject UserState userState;
    @Inject Provider<AppConfiguration> appConfig;
    @Inject SpeedRecorderHelper speedRecorderHelper;
    @Inject GametimeApi gametimeApi;
    @Inject User user;
    @Inject AnalyticsManager analyticsManager;
    @Inject ExperimentManager experimentManager;
    @Inject ReactInstanceManager reactInstanceManager;

    private ApplicationComponent inject;

    public static GametimeAndroidApplication getInstance() {
        return instance;
    }

    public static void setCallBack(IBranchEvents branchEvents) {
        callback = branchEvents;
    }

    public static IBranchEvents getCallback() {
        return callback;
    }

    public ApplicationComponent getInject() {
        return inject;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: UserState and User reach the graph through getInstance() while it is built.
        instance = this;
        // The older classes inject through the Dagger 1 graph, built beside the Dagger 2 one.
        Injector.getInstance().addModule(new com.privafen.gametime.main.ApplicationModule(this));
        // ExperimentManager reads its values through the Facebook SDK's context.
        FacebookSdk.sdkInitialize(this);
        inject = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        inject.inject(this);

        analyticsManager.init();
        // The device id that requests and the React root's props carry.
        analyticsManager.generateAndGetUUID();
        MParticle.start(MParticleOptions.builder(this)
                .attributionListener(new AttributionListener() {
                    @Override
                    public void onResult(AttributionResult result) {
                        SplashActivity.handleBranchLink(result);
                    }

                    @Override
                    public void onError(AttributionError error) {
                        Log.e(TAG, "Attribution failed: " + error.getMessage());
                    }
                })
                .build());
        // Once per start: reports the stored customer stats and refreshes a logged-in user's Facebook token.
        startService(new Intent(this, CustomerStatsService.class));
    }
}
