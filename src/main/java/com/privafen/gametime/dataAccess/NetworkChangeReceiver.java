/*
 * Turns connectivity broadcasts into a stream: each onReceive looks up the network that is active
 * at that moment and publishes it to current subscribers.
 */
package com.privafen.gametime.dataAccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privafen.gametime.data.Optional;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * A PublishProcessor replays nothing, so a subscriber sees only broadcasts received after it
     * subscribes.
     */
    private final PublishProcessor<Optional<NetworkInfo>> flowable = PublishProcessor.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        flowable.onNext(Optional.of(cm.getActiveNetworkInfo()));
    }

    public Flowable<Optional<NetworkInfo>> getFlowable() {
        return flowable;
    }
}
