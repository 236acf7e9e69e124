/*
 * Checks under Robolectric that an install-referrer broadcast addressed to this app's package is
 * logged to mParticle and starts SplashActivity on the link carried, percent-encoded, in the
 * referrer's deeplink_path parameter.
 */
package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.privafen.gametime.main.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReceiverTest {

    /** The Play Store's install referrer reaches analytics, and its deeplink_path opens Splash on that link. */
    @Test
    public void installReferrerReachesAnalyticsAndOpensItsDeepLink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=newsletter&deeplink_path=gametimeapp%3A%2F%2Fevents%2Fe5");
        app.sendBroadcast(referrer);
        // Idling the main looper delivers the broadcast and runs what it posted, before the logged
        // events and started activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> logged = new ArrayList<>();
        for (BaseEvent event : MParticle.getInstance().getLoggedEvents()) {
            logged.add(((MPEvent) event).getEventName());
        }
        // Passing the list as the message shows every logged name when an expected one is missing.
        assertTrue(logged.toString(), logged.contains("install"));
        assertTrue(logged.toString(), logged.contains("referrer_received"));

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("gametimeapp://events/e5", splash.getDataString());
    }
}
