/*
 * Exercises GTCloudStore, the Volley-based data layer, against the StandInBackend that
 * BackendTestBase starts. A store wired by hand in setup covers sign-up, log-in and a refused
 * password through a recording callback, and a listings search after the backend has stopped.
 * Another test builds its own store through Injector to fetch performers and listings and pass
 * them through GTDataStore. Two tests check request plumbing directly: charset handling when
 * GTJsonObjectRequest parses a reply, and the User-Agent that OkHttpUrlStack sends to a throwaway
 * JDK HTTP server.
 */
package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.ListingSection;
import com.privafen.gametime.data.User;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.OkHttpUrlStack;
import com.privafen.gametime.main.activities.HomeHost;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** The older data layer's Volley calls against the stand-in backend. */
public class GTCloudStoreTest extends BackendTestBase {
    /**
     * Wired by field assignment in setup, not through injection.
     */
    private GTCloudStore cloudStore;
    private User legacyUser;

    @Before
    public void buildCloudStore() {
        AppConfigurationProvider configurationProvider = new AppConfigurationProvider();
        // The legacy User holds the email and session token that sign-up and log-in update.
        legacyUser = new User(prefs("User"), context, configurationProvider, new Bus(ThreadEnforcer.ANY));
        cloudStore = new GTCloudStore();
        // OkHttpUrlStack gets the ANDROID_ID set by the base class.
        cloudStore.requestQueue = Volley.newRequestQueue(context,
                new OkHttpUrlStack(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        cloudStore.user = legacyUser;
        // The method reference lets appConfig fetch the configuration from the provider.
        cloudStore.appConfig = configurationProvider::get;
        cloudStore.backgroundExecutor = Executors.newCachedThreadPool();
        cloudStore.dataStore = dataStore;
        cloudStore.userState = userState;
    }

    @Test
    public void signUpThenLogInAndAWrongPasswordIsRefused() {
        Result signUp = new Result();
        cloudStore.signUpManual("ana@example.com", "Ana", "s3cret", "5550100", new JSONObject(), signUp);
        // Waits until any callback method except onSignUpFinished has fired.
        signUp.await();
        assertNull(signUp.error);
        assertEquals("ana@example.com", legacyUser.getEmail());
        // Kept to show that a later log-in gets a different session token.
        String firstSession = legacyUser.getSessionToken();

        legacyUser.logOut();
        assertFalse(legacyUser.isLoggedIn());
        Result logIn = new Result();
        cloudStore.authenticate("ana@example.com", "s3cret", logIn);
        logIn.await();
        // "Email" is the success value this log-in reports.
        assertEquals("Email", logIn.success);
        assertTrue(legacyUser.isLoggedIn());
        assertFalse(firstSession.equals(legacyUser.getSessionToken()));

        legacyUser.logOut();
        Result refused = new Result();
        cloudStore.authenticate("ana@example.com", "guess", refused);
        refused.await();
        assertNull(refused.success);
        // The error arrives as a VolleyError; GTError.fromVolleyError turns it into the message
        // shown to the user.
        assertEquals("Incorrect email or password",
                GTError.fromVolleyError((com.android.volley.VolleyError) refused.error).getMessage());
        // A refused log-in leaves the user logged out.
        assertFalse(legacyUser.isLoggedIn());
    }

    /**
     * GTCloudStore and ListingRequest are filled by their checked-in $$InjectAdapters from the
     * Dagger 1 graph that the Application built, which hands both the Dagger 2 graph's data store.
     */
    @Test
    public void performersOfAMetroThenTheListingsOfOneEvent() {
        // A separate store, filled from the application's graph, which hides the field of the same
        // name.
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        GTDataStore dataStore = cloudStore.dataStore;
        List<List<Event>> events = new ArrayList<>();
        // The emitted list only signals that the fetch is done; the events are read back from the
        // data store.
        cloudStore.fetchPerformers("sf").subscribe(events::add);
        HomeHost.waitFor(() -> !events.isEmpty());
        Event event = dataStore.getEvent("e-1");
        assertEquals("e-1", event.getEventId());
        assertEquals("p-sf-bears", event.getTeamId());
        // e-2 has one performer, and an event needs two (home team and opponent): it is dropped
        assertNull(dataStore.getEvent("e-2"));

        List<List<Listing>> listings = new ArrayList<>();
        cloudStore.searchListings("e-1", new JSONObject()).subscribe(listings::add);
        HomeHost.waitFor(() -> !listings.isEmpty());
        List<Listing> found = listings.get(0);
        // one listing per quantity each sells in: 4 seats in l-1 and 2 in l-2
        assertEquals(6, found.size());
        assertEquals("1", found.get(0).getPurchasable());
        assertEquals("l-1", found.get(0).getListingId());
        assertEquals("1,2,3,4", found.get(0).getSeats());
        assertEquals(72, found.get(0).getPreFeesPrice());
        assertEquals("7,8", found.get(5).getSeats());
        // assertSame shows the listing points to the same Event object the data store holds.
        assertSame(event, found.get(5).getEvent());

        // the listings screen stores them and reads them back by quantity, cheapest first
        dataStore.storeListings(found);
        // The quantities sold, in order: l-1's four seats give 1 to 4, and l-2's pair adds no new
        // quantity.
        assertEquals(Arrays.asList("1", "2", "3", "4"), dataStore.getListings(event));
        // For pairs, the first section holds both listings with the cheaper l-2 first; only l-1
        // sells three.
        ListingSection pairs = dataStore.getListingsByPrice(event, "2").get(0);
        assertEquals("l-2", pairs.getListing(0).getListingId());
        assertEquals("l-1", pairs.getListing(1).getListingId());
        assertEquals(1, dataStore.getListingsByPrice(event, "3").get(0).size());
    }

    /** With the server out of reach, a listings search ends in the error instead of waiting forever. */
    @Test
    public void aListingsSearchTheServerCannotAnswerEndsInTheError() {
        // The store built in setup has no event bus, so one is set before this search.
        cloudStore.eventBus = new Bus(ThreadEnforcer.ANY);
        // Stopping the backend first means the request cannot connect.
        backend.stop();
        // Synchronized, since the error may be added from a background thread.
        List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
        cloudStore.searchListings("e-1", new JSONObject()).subscribe(listings -> { }, errors::add);
        HomeHost.waitFor(() -> !errors.isEmpty());
    }

    /**
     * A reply whose content type names no charset ("application/json", as the ticket-data API
     * sends) carries UTF-8 JSON: a log-in reply's non-ASCII name is read as sent.
     */
    @Test
    public void aNameInAReplyWithoutACharsetIsReadAsUtf8() throws Exception {
        // The request is only parsed, never sent, so the URL is not contacted.
        GTJsonObjectRequest request = new GTJsonObjectRequest("http://127.0.0.1/customer_user/authenticate",
                new JSONObject(), response -> { }, error -> { });
        byte[] body = "{\"status\":\"success\",\"customer_user\":{\"name\":\"Zoë Núñez\"}}"
                .getBytes(StandardCharsets.UTF_8);
        // The Content-Type header has no charset parameter, the case under test; Volley's default
        // for that is ISO-8859-1, which would misread the name's UTF-8 bytes.
        Response<JSONObject> reply = request.parseNetworkResponse(
                new NetworkResponse(body, Collections.singletonMap("Content-Type", "application/json")));
        assertTrue(reply.isSuccess());
        assertEquals("Zoë Núñez", reply.result.getJSONObject("customer_user").getString("name"));
    }

    /** A request that names no User-Agent of its own sends the app's, with no "null" text in it. */
    @Test
    public void aRequestWithoutItsOwnUserAgentSendsTheAppsAgent() throws Exception {
        AtomicReference<String> agent = new AtomicReference<>();
        // Port 0 lets the OS pick a port; the handler records the header and replies 204 with no
        // body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            agent.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // The device's own agent, as Android sets it.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        try {
            // performRequest runs on this thread, so the header is recorded before the finally
            // block stops the server; the empty map adds no extra headers.
            new OkHttpUrlStack("open-udid-1").performRequest(new StringRequest(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/", response -> { }, error -> { }), new HashMap<>());
        } finally {
            // Cleared in finally so that other tests see no changed agent.
            System.clearProperty("http.agent");
            server.stop(0);
        }
        // The header itself is the assertion message, so a failure shows what was sent.
        assertFalse(agent.get(), agent.get().contains("null"));
        assertTrue(agent.get(), agent.get().contains(";Dalvik/2.1.0 (Linux; U; Android 15);os=Android;"));
    }

    /** Records what a UserSignUpCallback hears. */
    static class Result implements UserSignUpCallback {
        String success;
        Throwable error;
        boolean done;

        void await() {
            HomeHost.waitFor(() -> done);
        }

        @Override public void onSignUpSuccess(String s) { success = s; done = true; }
        @Override public void onSignUpError(Throwable e) { error = e; done = true; }
        /**
         * The details variant keeps only the throwable.
         */
        @Override public void onSignUpErrorDetails(Throwable t, String errMsg, String response) { error = t; done = true; }
        /**
         * A failure sets done but records neither field, so both stay null.
         */
        @Override public void onSignUpFailure(String errRes) { done = true; }
        @Override public void onSignUpFinished() { }
    }
}
