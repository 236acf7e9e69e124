package com.privafen.gametime.react;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.privafen.gametime.data.model.Hotfixes;
import com.privafen.gametime.utils.Log;

import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * React Native module registered as "EventBridge". It publishes UI events and runs native
 * routines, answering each through a stored Callback.
 */
public class EventBridge extends ReactContextBaseJavaModule implements GTRoutineHandler.workDoneCallback {

    private Callback callback;
    private Callback tokenCallback;
    private Callback kochavaCallback;
    private Callback mParticleLogoutCallback;
    private Callback iterableCallback;
    private PublishProcessor<GTReactEvent> publisher;
    private final static String TAG = EventBridge.class.getSimpleName();
    Hotfixes hotfixes = new Hotfixes();
    GTRoutineHandler routineHandler = new GTRoutineHandler();

    public EventBridge(ReactApplicationContext reactContext, PublishProcessor<GTReactEvent> publishProcessor) {
        super(reactContext);
        this.publisher = publishProcessor;
    }

    @Override
    public String getName() {
        return "EventBridge";
    }

    /**
     * Setup list of constants to send over into react native
     * @return Constants List
     */
    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();

        constants.put("mlb_teams", hotfixes.getMlbTeams());
        constants.put("mlb_wallet_teams", hotfixes.getMlbWalletTeams());
        constants.put("write_review_url", hotfixes.getAppStoreURL());
        constants.put("zone_deal_team_ids", hotfixes.getZoneDealTeams());
        // Used to see if react is loaded from the app
        constants.put("is_full_react", true);

        constants.put("play_tab", routineHandler.getGamingABTestValue());
        constants.put("use_testing_environment", routineHandler.isTestingEnvironment());

        constants.put("superbowl_events", hotfixes.getSuperBowlEventIds());

        constants.put("faq_questions_and_answers", "https://api.buttercms.com/v2/pages/faq/faq?auth_token=YOUR_BUTTERCMS_AUTH_TOKEN");

        return constants;
    }

    /**
     * Main handler. Will handle events from react and publish them
     * @param event The event that was triggered from react
     * @param route The name of the view that was triggered inside react
     * @param userInfo The array / dictionary / map of KV pairs that can be used for more detailed information
     */
    @ReactMethod
    public void handleEvent(String event, String route, ReadableMap userInfo) {
        Log.d(TAG, "handleEvent response captured for: %s", route);
        // PublishProcessor does not buffer, so an event sent while nothing is subscribed is lost.
        publisher.onNext(new GTReactEvent(event, route, userInfo));
    }

    @ReactMethod
    public void isAvailable(String routine, Callback successCallback) {
        Log.d(TAG, "isAvailable captured for: %s", routine);

        if (routineHandler.isRoutineAvailable(routine)) {
            successCallback.invoke(true);
        } else {
            successCallback.invoke(false);
        }
    }

    /**
     * "logKochavaEvents", "mParticleLogout" and "setUpIterableUser" each get their own callback
     * slot, and so do the card routines "googlePay" and "tokenizeCreditCard", whose token comes
     * later from RoutineNoUIActivity. All other routines share `callback`, so only the latest
     * caller in a slot receives the reply.
     */
    @ReactMethod
    public void handleRoutine(String routine, ReadableMap data, Callback successCallback) {
        // Used for handling any kind of Native things
        Bundle bundle = ReactUtils.toBundle(data);

        if (routine.equals("logKochavaEvents")) {
            kochavaCallback = successCallback;
            routineHandler.setKochavaCallBack(this);
        } else if (routine.equals("mParticleLogout")) {
            mParticleLogoutCallback = successCallback;
            routineHandler.setMparticleLogoutCallback(this);
        } else if (routine.equals("setUpIterableUser")) {
            iterableCallback = successCallback;
            routineHandler.setIterableCallback(this);
        } else if (routine.equals("googlePay") || routine.equals("tokenizeCreditCard")) {
            tokenCallback = successCallback;
            routineHandler.setWorkDoneCallback(this);
        } else {
            callback = successCallback;
            routineHandler.setWorkDoneCallback(this);
        }

        // The callback is stored before handle runs, so a result delivered synchronously already
        // finds it.
        routineHandler.handle(routine, bundle);
    }

    @Override
    public void onTokenReceived(String token, String type) {
        Log.d("PLEASE", "Is it working yet? " + type);

        // The card routines' token replies through `tokenCallback`; onUserSession, getGamerId and
        // onGetMParticleId reply through the shared `callback`.
        tokenCallback.invoke(true, type);
    }

    @Override
    public void onUserSession(String result, Bundle data) {
        if (result.equals("success")) {
            String sessionToken = data.getString("sessionToken");
            String mongoID = data.getString("mongoID");
            // Reply shape: {"sessionToken":"abc","mongoID":"42"}. A null value appears as the text
            // null inside the quotes.
            String jsonString = "{\"sessionToken\":\"" + sessionToken + "\",\"mongoID\":\"" + mongoID + "\"}";
            callback.invoke(true, jsonString);
        } else {
            callback.invoke(false, "");
        }
    }

    @Override
    public void onMParticleLogout(boolean success) {
        // Each dedicated slot is set only by handleRoutine with the matching routine name.
        mParticleLogoutCallback.invoke(success);
    }

    @Override
    public void getGamerId(boolean success, String results) {
        // An empty result counts as failure, and JS receives (false, "").
        if (success && !"".equals(results)) {
            String ireData = "{\"gamerId\":\"" + results + "\"}";
            callback.invoke(true, ireData);
        } else {
            callback.invoke(false, "");
        }
    }

    @Override
    public void onLoggingKochavaEvents(boolean success) {
        kochavaCallback.invoke(success);
    }

    @Override
    public void onSettingUpIterableUser(boolean success) {
        iterableCallback.invoke(success);
    }

    @Override
    public void onGetMParticleId(String success, String results) {
        if (success.equals("success")) {
            String ireData = "{\"mparticle_id\":\"" + results + "\"}";
            callback.invoke(true, ireData);
        } else {
            callback.invoke(false, "");
        }
    }
}
