/*
 * Holds one Pusher connection for the app and turns channel events into bus posts or a reload of
 * the user's transactions. The constructor starts the connection. Callers then subscribe a channel
 * for each user, for ticket and resale events, and a single event channel that each new event id
 * replaces; both kinds are tracked in the channels map. onEvent throttles event_update, then moves
 * to the injected handler to post on the bus or refresh tickets. The subscribe and unsubscribe
 * methods lock the instance because they share the map.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;

import androidx.collection.ArrayMap;

import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.busEvents.EventUpdatedPusherEvent;
import com.privafen.gametime.dataAccess.busEvents.ResaleUpdatePusherEvent;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.CloudUtils;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class GTPusher implements ChannelEventListener {

    /**
     * Only the starting capacity of the channels map; each subscribed user id adds an entry, so
     * the map can grow past this.
     */
    private static final int MAX_CHANNELS = 2;
    private static final int PUSHER_EVENT_DELAY = 1000;// Ms
	private static final String PUSHER_CHANNEL_NAME = "user_id=%s";
	private static final String TAG = GTPusher.class.getSimpleName();


	@Inject
	UserState userState;

    @Inject
	Bus eventBus;

    @MainThread @Inject
    Handler handler;

    @Inject
    GTDataStore dataStore;

    @Inject
    User user;

    @Inject
    GametimeApi gametimeApi;

	/**
	 * Keyed by the event_update constant for the event channel and by the bare user id for each
	 * user channel.
	 */
	private ArrayMap<String, Channel> channels = new ArrayMap<>(MAX_CHANNELS);
	private Pusher pusher;
    /**
     * Starts at zero, so the first event always passes the throttle.
     */
    private long lastUpdatedTime = 0L;

	@Inject
	public GTPusher() {
		// Fields are injected after this constructor runs, so GTPusher_Factory replaces this Bus
		// with the provided one.
		eventBus = new Bus(ThreadEnforcer.ANY);
		pusher = new Pusher("YOUR_PUSHER_APP_KEY");
		pusher.connect(new ConnectionEventListener() {
			@Override
			public void onConnectionStateChange(ConnectionStateChange change) {
				Log.d(TAG, "Pusher:" + String.format("Pusher State changed to %s from %s", change.getCurrentState(),
						change.getPreviousState()));
			}

			@Override
			public void onError(String message, String code, Exception e) {
				Log.d(TAG, "Pusher: " + message + " " + code);
			}
		}, ConnectionState.ALL);
	}

	//region pusher event handling
	@Override
	public void onSubscriptionSucceeded(String channelName) {
		Log.d(TAG, "Pusher: subscription success for"+channelName);
	}

	@Override
	public void onEvent(final String channelName, final String eventName, String data) {
		Log.d(TAG, "Pusher:" + String.format("Received %s %s \n%s", channelName, eventName, data));
        final long currentTime = System.currentTimeMillis();

        // ignore event_update pusher events that arrive within PUSHER_EVENT_DELAY of the last event
        final boolean timeSinceLastUpdate = currentTime - lastUpdatedTime < PUSHER_EVENT_DELAY;
        // Only event_update is dropped, yet any event that passes resets the stamp. Example: with
        // the stamp at 10,000 ms, an event_update at 10,600 is dropped and the stamp stays; one at
        // 11,200 passes, since 1,200 is not below 1,000.
        if (eventName.equals(PusherEvent.EVENT_UPDATE) && timeSinceLastUpdate) {
            return;
        }

        // update time stamp from latest pusher event
        lastUpdatedTime = currentTime;

        // Bus delivery and the ticket reload run on the injected handler's thread, not on the
        // thread that called onEvent; unknown event names post nothing.
        handler.post(() -> {
            final Object event;
            switch (eventName) {
                case PusherEvent.UPDATE_RESALE:
                    event = new ResaleUpdatePusherEvent();
                    break;
                case PusherEvent.UPDATE_TICKETS:
                    updateTickets();
                    event = null;
                    break;
                case PusherEvent.EVENT_UPDATE:
                    event = new EventUpdatedPusherEvent();
                    break;
                default:
                    event = null;
            }
            if (event != null) {
                eventBus.post(event);
            }
        });
    }

    public void connect() {
        // Any state other than connected calls connect again, this time without a listener.
        if (pusher.getConnection().getState() == ConnectionState.CONNECTED) {
            return;
        }
        pusher.connect();
    }

    public void disconnect() {
        pusher.disconnect();
    }

    private void updateTickets() {
        Log.d(TAG, "Pusher: tickets updated pusher event");
        // Stores the list on the main thread; errors are only logged, and the subscription is not
        // kept, so it cannot be cancelled.
        CloudUtils.getTransactionsForUser(true, gametimeApi, dataStore, user.getId(), user.getSessionToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> dataStore.setTransactions(list),
                        throwable -> Log.e(TAG, "error updating tickets", throwable));
    }

    //endregion

	public synchronized void subscribeChannelForEventId(String eventId) {
		try{
			// The channel name is the event id. If that id is already subscribed the method
			// returns early; any other id unsubscribes the old channel first.
			Channel currentChannel = channels.get(PusherEvent.EVENT_UPDATE);
			if(currentChannel!=null && currentChannel.isSubscribed() && currentChannel.getName().equals(eventId)) {
				return;
			}
			if (currentChannel!=null && currentChannel.isSubscribed()) {
				pusher.unsubscribe(currentChannel.getName());
			}
			Channel channel = pusher.subscribe(eventId, this, PusherEvent.EVENT_UPDATE);
			channels.put(PusherEvent.EVENT_UPDATE, channel);
			Log.d(TAG, "Pusher: Total no of channels " + channels.size());
		}catch (IllegalArgumentException e) {
			Log.d(TAG, "Pusher: Already Subscribed to "+eventId);
		}
	}

    /**
     * @param userId ID of the user whose channel is subscribed
     */
    public synchronized void subscribeChannelsForUserId(String userId) {
        if (TextUtils.isBlank(userId)) {
            return;
        }

		try{
			// Subscribed under the formatted name but stored under the bare user id, which is the
			// key unsubscribeChannel receives.
			Channel channel = pusher.getChannel(String.format(PUSHER_CHANNEL_NAME, userId));
			if (channel == null || !channel.isSubscribed()){
				channel = pusher.subscribe(String.format(PUSHER_CHANNEL_NAME, userId), this,
                        PusherEvent.UPDATE_TICKETS, PusherEvent.UPDATE_RESALE);
				channels.put(userId, channel);
				Log.d(TAG, "Pusher: Total no of channels " + channels.size());
			}
		}catch (IllegalArgumentException e) {
			Log.d(TAG, "Pusher: Already subscribed to "+userId);
		}
	}

	private synchronized void unsubscribeChannel(String channelName) {
		Channel channel = channels.get(channelName);
		if (channel != null && channel.isSubscribed()) {
			pusher.unsubscribe(channel.getName());
			channels.remove(channelName);
		}
	}

	public synchronized void unsubscribeAll(){
		// Copies the keys because unsubscribeChannel removes entries during the walk; the
		// unsubscribes run later on an io thread, and each takes the lock again.
		Flowable.just(new ArrayList<>(channels.keySet())).observeOn(Schedulers.io()).flatMap(Flowable::fromIterable).forEach(this::unsubscribeChannel);
	}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PusherEvent {
        String EVENT_UPDATE = "event_update";
        String UPDATE_TICKETS = "update_tickets";
        String UPDATE_RESALE = "update_resale";
    }
}
