/*
 * Finds through Robolectric the one receiver the manifest registers for connectivity changes. It
 * subscribes to the receiver's flowable and checks that one broadcast yields exactly one value
 * holding a connected NetworkInfo.
 */
package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.privafen.gametime.data.Optional;

import io.reactivex.subscribers.TestSubscriber;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    /** The manifest's receiver publishes the active network when connectivity changes. */
    @Test
    public void connectivityBroadcastPublishesActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(change);
        // Exactly one registered receiver is expected; the cast on the next line relies on it
        // being a NetworkChangeReceiver.
        assertEquals(1, receivers.size());
        NetworkChangeReceiver receiver = (NetworkChangeReceiver) receivers.get(0);
        // Subscribing before the broadcast is sent ensures the value published in response is
        // captured.
        TestSubscriber<Optional<NetworkInfo>> published = receiver.getFlowable().test();

        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();

        published.assertValueCount(1);
        // get() on the Optional requires that a network was published, not an empty value.
        assertTrue(published.values().get(0).get().isConnected());
    }
}
