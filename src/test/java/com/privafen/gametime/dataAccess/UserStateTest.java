/*
 * Checks what UserState keeps in its preferences. A selected event and its performer survive
 * building a new instance on the same prefs until another performer is picked. Push registration
 * matches token and device ignoring case, but only for the same user. A deep-linked event id
 * selects a stored event and its team, or throws EventExpiredException. A payment picked for one
 * purchase wins over the default card until cleared. The deep-link test wires a GTCloudStore by
 * hand into the application's own UserState and data store.
 */
package com.privafen.gametime.dataAccess;

import android.provider.Settings;

import com.android.volley.toolbox.Volley;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.utils.OkHttpUrlStack;
import com.privafen.gametime.main.activities.HomeHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The selection and registration state UserState keeps across app restarts. */
public class UserStateTest extends BackendTestBase {

    @Test
    public void selectedEventOutlivesTheInstanceUntilAnotherPerformerIsPicked() {
        // Passing only the event-id argument fetches that single event, read from index 0.
        FullEventWrapper bearsGame = mobileApi.getEvents(null, null, null, null, "e-1", null).blockingFirst().get(0);
        FullEventWrapper concert = mobileApi.getEvents(null, null, null, null, "e-2", null).blockingFirst().get(0);
        userState.selectEvent(bearsGame);

        // A new instance on the same UserState prefs stands for an app restart; it must return the
        // event selected above and that event's primary performer.
        UserState restarted = UserState_Factory.create(() -> prefs("UserState")).get();
        assertEquals("e-1", restarted.getSelectedEvent().getEvent().getId());
        assertEquals("sf-bears", restarted.getSelectedPerformer().getSlug());

        // Picking the concert's performer clears the selected event, and a further new instance
        // shows the clearing was saved.
        restarted.selectPerformer(concert.getPrimaryPerformer());
        assertFalse(restarted.hasSelectedEvent());
        assertNull(UserState_Factory.create(() -> prefs("UserState")).get().getSelectedEvent());
    }

    @Test
    public void pushRegistrationMatchesOnlyTheSameUserTokenAndDevice() {
        userState.storePushRegistrationInfo(null, "Token-A", "device-1");
        // Token and device match ignoring case, "Token-A" against "token-a", while a stored null
        // user does not match user-1.
        assertTrue(userState.hasStoredPushRegistrationInfo(null, "token-a", "DEVICE-1"));
        assertFalse(userState.hasStoredPushRegistrationInfo("user-1", "Token-A", "device-1"));
        assertFalse(userState.hasStoredPushRegistrationInfo(null, "Token-B", "device-1"));
    }

    /** A deep link's event: a stored one is selected with its team; an unknown one is over. */
    @Test
    public void eventIdSelectsTheStoredEventAndItsTeamButNotAnUnknownOne() throws Exception {
        UserState appState = GametimeAndroidApplication.getInstance().getInject().userState();
        GTCloudStore cloudStore = new GTCloudStore();
        // The store is built with new rather than injected, so its queue, config, executor, user
        // state and data store are set by hand before use.
        cloudStore.requestQueue = Volley.newRequestQueue(context,
                new OkHttpUrlStack(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        cloudStore.appConfig = new AppConfigurationProvider()::get;
        cloudStore.backgroundExecutor = Executors.newCachedThreadPool();
        cloudStore.userState = appState;
        // The events go to the data store of this test's application, which UserState reads.
        cloudStore.dataStore = GametimeAndroidApplication.getInstance().getInject().dataStore();
        List<List<Event>> events = new ArrayList<>();
        // fetchPerformers delivers on another thread; waiting for the first list ensures e-1 is in
        // the data store before it is selected.
        cloudStore.fetchPerformers("sf").subscribe(events::add);
        HomeHost.waitFor(() -> !events.isEmpty());

        appState.setEventId("e-1");
        assertEquals("e-1", appState.getEvent().getEventId());
        // the team the event was listed under, as AvailableTickets needs for its listings
        assertEquals(appState.getEvent().getHomeTeam(), appState.getHomeTeam());
        try {
            // e-404 was never fetched, so setEventId throws, and the earlier selection of e-1 must
            // stay in place.
            appState.setEventId("e-404");
            fail("an unknown event is over");
        } catch (UserState.EventExpiredException expected) {
            assertEquals("e-1", appState.getEvent().getEventId());
        }
    }

    /** The payment picked for one purchase wins over the default card until it is cleared. */
    @Test
    public void selectedPaymentOverridesTheDefaultCardUntilCleared() {
        assertFalse(userState.hasPaymentMethod());
        // With a selected payment such as ANDP, that one is returned; set back to null,
        // getPaymentNonce falls back to the default card token.
        userState.setDefaultCardToken("card-1");
        userState.setSelectedPayment("ANDP");
        assertEquals("ANDP", userState.getSelectedPaymentMethod());
        userState.setSelectedPayment(null);
        assertEquals("card-1", userState.getPaymentNonce());
        assertTrue(userState.hasPaymentMethod());
    }
}
