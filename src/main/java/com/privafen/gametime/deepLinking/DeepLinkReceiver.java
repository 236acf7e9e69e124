package com.privafen.gametime.deepLinking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.deeplinks.DeepLinkReferrerHolder;
import com.privafen.gametime.deeplinks.DeepLinkTrafficHandlerKt;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

/**
 * BroadcastReceiver for deep link success and error results. Tracks each result and opens the
 * splash screen with the link when deep linking failed.
 */
public class DeepLinkReceiver extends BroadcastReceiver {
    private static final String TAG = DeepLinkReceiver.class.getSimpleName();
    @Inject AnalyticsManager analyticsManager;
    @Inject ExperimentManager experimentManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before analyticsManager or experimentManager is used, because both are null
        // until this call.
        GametimeAndroidApplication.getInstance().getInject().inject(this);

        String url = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI");

        // A missing flag counts as failure, which sends the link to SplashActivity below.
        boolean success = intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false);

        // Play links set the value of the "Play" experiment
        if ((url.startsWith("gametimeapp") && (url.contains("//play") || url.contains("name/socialGroup")))) {
            experimentManager.setTestNameStringValue("Play", "2");
        }

        // If url contains magic_login anywhere, replace it with a gametimeapp:/// URL starting at magic_login
        if (url.contains("magic_login")) {
            int magicLoginIndex = url.lastIndexOf("magic_login");
            if (magicLoginIndex != -1) {
                url = "gametimeapp:///" + url.substring(magicLoginIndex);
            }
        }

        // Tracks the url after the magic_login rewrite, not the raw extra.
        analyticsManager.buildMinorEvent("Received deep link")
                .addParameter("success", success)
                .addParameter("link", url)
                .addParameter("traffic", DeepLinkTrafficHandlerKt.classifyTraffic(
                        Uri.parse(url).getQueryParameter("utm_source"), DeepLinkReferrerHolder.INSTANCE.getLastReferrer()))
                .track();

        if (success) {
            // Log successful deep link flow
            Log.i(TAG, String.format("Success while deep linking: %s", url));

        } else {
            String error = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE");
            // Log error flow
            Log.e(TAG, String.format("Error while deep linking: %s with error message %s", url, error),
                    new Throwable("Deep link not supported"));

            // Reuses the incoming intent, so its deep link extras reach SplashActivity.
            intent.setClass(context, SplashActivity.class);

            // if url is not blank, set as data
            if (!TextUtils.isBlank(url)) {
                // A blank url leaves whatever data the intent already carried.
                intent.setData(Uri.parse(url));
            }
            // setFlags replaces any existing flags. NEW_TASK is required because the receiver's
            // context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
