/*
 * Handles an install-referrer broadcast from the Play Store. It records an install event, turns
 * the referrer query string into analytics parameters and, when the referrer names a deep-link
 * path, opens SplashActivity on it. Any exception while parsing is logged and swallowed rather
 * than propagated.
 */
package com.privafen.gametime.dataAccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privafen.gametime.analytics.Install;
import com.privafen.gametime.analytics.ReferrerReceived;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InstallReceiver extends BroadcastReceiver {
    private static final String TAG = InstallReceiver.class.getSimpleName();
    private static final String INSTALL_ACTION = "com.android.vending.INSTALL_REFERRER";

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UserState userState;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver is created by the system, so its fields are injected by hand, and this must
        // happen before logInstallAnalytics reads analyticsManager.
        GametimeAndroidApplication.getInstance().getInject().inject(this);

        logInstallAnalytics(intent);

        if (intent != null) {
            String referrer = null;
            try {
                if (INSTALL_ACTION.equals(intent.getAction())) {
                    referrer = intent.getStringExtra("referrer");
                    if (referrer != null) {
                        // The builder collects every referrer parameter found below and is sent by
                        // track() either at once for a blank referrer or after the loop.
                        AnalyticsManager.TrackBuilder builder = analyticsManager.buildMinorEvent("Referrer Received").addParameter("referrer", referrer);
                        analyticsManager.trackEvent(new ReferrerReceived(referrer, "").addPayloadParameter("referrer_method", "install_receiver"));
                        if (TextUtils.isBlank(referrer)) {
                            builder.track();
                            return;
                        }
                        // Putting the referrer after '?' makes Uri read it as a query, so
                        // "a=1&deeplink_path=x" yields the names a and deeplink_path.
                        Uri referrerUri = Uri.parse("gt:///?" + referrer);
                        Map<String, String> parameterMap = new HashMap<>();
                        for (String name : referrerUri.getQueryParameterNames()) {
                            parameterMap.put(name, referrerUri.getQueryParameter(name));
                            String referrerParameter = referrerUri.getQueryParameter(name);
                            builder.addParameter(name, referrerParameter);

                            // Each referrer parameter may itself carry query parameters
                            Uri referrerParameterUri = Uri.parse(referrerParameter);
                            // A value such as "abc" has no query and adds nothing here, while
                            // "x?c=3" adds c=3 to the same builder.
                            for (String referrerParameterName : referrerParameterUri.getQueryParameterNames()) {
                                String referrerParameterValue = referrerParameterUri.getQueryParameter(referrerParameterName);
                                builder.addParameter(referrerParameterName, referrerParameterValue);
                            }
                        }
                        builder.track();
                        // deeplink_path wins, and mat_deeplink is used only when deeplink_path is
                        // absent or blank.
                        String deeplinkPath = parameterMap.get("deeplink_path");
                        if (TextUtils.isBlank(deeplinkPath)) {
                            deeplinkPath = parameterMap.get("mat_deeplink");
                        }

                        if (!TextUtils.isBlank(deeplinkPath)) {
                            // The value is percent-decoded once more before it is parsed as the
                            // target URI, and a malformed escape or a failed activity start ends
                            // in the catch below.
                            startSplashActivityWithUri(context, URLDecoder.decode(deeplinkPath, "UTF-8"));
                        }
                    }
                }
            } catch (Exception e) {
                Log.i(TAG, "Could not extract install referrer properly: " + referrer, e);
            }
        }
    }

    /**
     * Tracks one Install event for every INSTALL_REFERRER broadcast, whether or not a referrer
     * extra is present.
     */
    private void logInstallAnalytics(Intent intent) {
        if (!INSTALL_ACTION.equals(intent.getAction())) {
            return;
        }

        analyticsManager.trackEvent(new Install());
    }

    private void startSplashActivityWithUri(final Context context, String uri) {
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required because a receiver's Context is not an activity, and CLEAR_TOP
        // closes activities above an existing SplashActivity so that it receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }
}
