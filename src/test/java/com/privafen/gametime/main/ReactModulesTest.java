/*
 * Tests drive each React Native module the app registers, through a JsHost built over the
 * Robolectric Application, the way JS calls would. Each test takes a module by its name from js,
 * calls a bridge method with a JavaOnlyMap or JavaOnlyArray argument, and passes in a callback or
 * promise that fills a JsHost.Reply. The test then waits on that reply, or finishes the screen the
 * module started, and checks the reply's kind, code or fields. Analytics checks instead read the
 * events MParticle has logged, so those tests idle or poll first.
 */
package com.privafen.gametime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.CustomReactActivity;
import com.privafen.gametime.nativeModules.affirm.AffirmModule;
import com.privafen.gametime.nativeModules.ageBand.AgeBandModule;
import com.privafen.gametime.nativeModules.authentication.AuthenticationModule;
import com.privafen.gametime.nativeModules.braintree.BTPaypalModule;
import com.privafen.gametime.nativeModules.braintree.BraintreeModule;
import com.privafen.gametime.nativeModules.cloudSession.CloudSessionModule;
import com.privafen.gametime.nativeModules.deviceSettings.DeviceSettingsModule;
import com.privafen.gametime.nativeModules.mParticle.MParticleModule;
import com.privafen.gametime.nativeModules.recaptcha.RecaptchaModule;
import com.privafen.gametime.nativeModules.stripe.StripeModule;
import com.privafen.gametime.nativeModules.userAttributes.UserAttributesModule;
import com.privafen.gametime.react.EventBridge;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Each native module's jobs through the modules the app's own ReactInstanceManager packages give. */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {
    /**
     * Made again for every test in setUp, so no module state or pending reply carries over from
     * one test to the next.
     */
    private JsHost js;

    @Before
    public void setUp() {
        // The cast needs the running Application to be a GametimeAndroidApplication, which the
        // TestGametimeAndroidApplication subclass is; each test gets the Application Robolectric
        // made for it.
        js = new JsHost((GametimeAndroidApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * The Reply is made before the call so the lambda can wire it into js.callback or js.promise;
     * the reply is awaited only after the call has started.
     */
    private JsHost.Reply call(java.util.function.Consumer<JsHost.Reply> call) {
        JsHost.Reply reply = new JsHost.Reply();
        call.accept(reply);
        return js.await(reply);
    }

    /**
     * Reads the error code from the first reply argument, which must be a ReadableMap or the cast
     * throws; it doesn't check whether the reply was a reject.
     */
    private static String code(JsHost.Reply reply) {
        return ((ReadableMap) reply.first()).getString("code");
    }

    /**
     * Scans from newest to oldest, so a name logged more than once gives its latest MPEvent; other
     * BaseEvent kinds are skipped, and null comes back when none match.
     */
    private MPEvent lastEventNamed(String name) {
        List<BaseEvent> events = MParticle.getInstance().getLoggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof MPEvent && name.equals(events.get(i).getEventName())) {
                return (MPEvent) events.get(i);
            }
        }
        return null;
    }

    @Test
    public void everyModuleIsRegisteredOnceThroughThePackageList() {
        // containsAll passes as long as each listed name is present, so extra registered modules
        // don't fail it.
        assertTrue(js.modules.keySet().containsAll(new HashSet<>(Arrays.asList("EventBridge", "SiftModule",
                "RecaptchaModule", "CloudSessionModule", "AffirmModule", "BraintreeModule", "BTPaypalModule",
                "MParticleModule", "AgeBandModule", "AuthenticationModule", "UserAttributesModule", "StripeModule", "DeviceSettingsModule"))));
    }

    @Test
    public void routineStoresTheSessionThenFetchesItBackUntilPurged() {
        EventBridge bridge = js.module("EventBridge");
        // The store's own reply is never awaited; the fetch that follows is expected to see the
        // session already stored.
        bridge.handleRoutine("storeCloudSession", JavaOnlyMap.of("sessionToken", "tok", "mongoID", "42"),
                js.callback(new JsHost.Reply()));
        JsHost.Reply fetched = call(r -> bridge.handleRoutine("fetchCloudSession", new JavaOnlyMap(), js.callback(r)));
        // The fetch answers with a success flag and the session as a JSON string whose keys keep
        // the order they were stored in.
        assertEquals(Arrays.asList(true, "{\"sessionToken\":\"tok\",\"mongoID\":\"42\"}"), Arrays.asList(fetched.args));

        bridge.handleRoutine("purgeCloudSession", new JavaOnlyMap(), js.callback(new JsHost.Reply()));
        fetched = call(r -> bridge.handleRoutine("fetchCloudSession", new JavaOnlyMap(), js.callback(r)));
        // After the purge the fetch answers false with an empty string rather than a null.
        assertEquals(Arrays.asList(false, ""), Arrays.asList(fetched.args));
    }

    @Test
    public void trackingEventReachesAnalyticsManagerWithItsParams() {
        ((EventBridge) js.module("EventBridge")).handleEvent("trackingEvent", "Listing", JavaOnlyMap.of(
                "eventName", "listing_viewed", "params", JavaOnlyMap.of("listing_id", "L1", "price", 42.9)));
        // Lets the queued work run before the logged events are read.
        js.idle();
        MPEvent event = lastEventNamed("listing_viewed");
        assertEquals("L1", event.getInfo().get("listing_id"));
        // The price 42.9 is expected as "42", so its fraction is dropped, not rounded up.
        assertEquals("42", event.getInfo().get("price"));
    }

    @Test
    public void cardTokenizeFailsOnAnEmptyCardNumber() {
        JsHost.Reply reply = call(r -> ((BraintreeModule) js.module("BraintreeModule")).tokenizeCreditCard(
                JavaOnlyMap.of("cardNumber", "", "month", "04", "year", "29"), js.promise(r)));
        // Only the reply kind is checked; an empty cardNumber is refused before any tokenizing.
        assertEquals("reject", reply.kind);
    }

    /** No hotfixes give a Braintree tokenization key: the card routine answers as on a Braintree error, with no token. */
    @Test
    public void cardRoutineWithoutATokenizationKeyAnswersWithNoToken() {
        JsHost.Reply reply = new JsHost.Reply();
        ((EventBridge) js.module("EventBridge")).handleRoutine("tokenizeCreditCard", JavaOnlyMap.of("cardNumber",
                "4111111111111111", "month", "04", "year", "29", "cvv", "123", "isScanned", false), js.callback(reply));
        // Expected to return null here.
        assertNull(js.runStartedRoutineScreen());
        // The reply is a success flag of true with an empty token.
        assertEquals(Arrays.asList(true, ""), Arrays.asList(js.await(reply).args));
    }

    /** JS asks for the gamer id while the card routine is still open: each caller gets its own one reply. */
    @Test
    public void cardRoutineAndGamerIdAskedBeforeItRepliesEachAnswerTheirOwnCallerOnce() {
        EventBridge bridge = js.module("EventBridge");
        JsHost.Reply card = new JsHost.Reply();
        List<List<Object>> gamer = new ArrayList<>();
        bridge.handleRoutine("tokenizeCreditCard", JavaOnlyMap.of("cardNumber", "4111111111111111", "month", "04",
                "year", "29", "cvv", "123", "isScanned", false), js.callback(card));
        // A plain lambda records every call, so a second answer to getGamerId would show up as a
        // second list entry.
        bridge.handleRoutine("getGamerId", new JavaOnlyMap(), args -> gamer.add(Arrays.asList(args)));
        assertNull(js.runStartedRoutineScreen());
        // The format is the reply kind followed by its args; "[true, ]" is true with an empty
        // token.
        assertEquals("callback [true, ]", js.await(card).toString());
        assertEquals(Arrays.asList(Arrays.asList(false, "")), gamer);
    }

    @Test
    public void googlePayWithoutPlayServicesResolvesWithNoNonce() throws Exception {
        JsHost.Reply reply = new JsHost.Reply();
        ((BraintreeModule) js.module("BraintreeModule")).tokenizePlatformPayment(
                JavaOnlyMap.of("authorizationPrice", "91.00"), js.promise(reply));
        // The started screen carries the price string through unchanged, and finishing it is what
        // lets the promise settle.
        assertEquals("91.00", js.finishStartedScreen().getStringExtra("authorizationPrice"));
        // The promise resolves, not rejects, but its map's nonce is null.
        assertNull(((ReadableMap) reply.first()).getString("nonce"));
    }

    /** Google Pay asked for while no activity is in the foreground is refused, not thrown. */
    @Test
    public void googlePayWithNoActivityIsRejected() throws Exception {
        // Destroying the host leaves the React context with no current activity when the module
        // runs.
        js.reactContext.onHostDestroy();
        JsHost.Reply reply = new JsHost.Reply();
        ((BraintreeModule) js.module("BraintreeModule")).tokenizePlatformPayment(
                JavaOnlyMap.of("authorizationPrice", "91.00"), js.promise(reply));
        assertEquals("reject", reply.kind);
    }

    /** A React view opened for MLBScreen with no color in its properties opens, with the module's root. */
    @Test
    public void mlbScreenWithoutAColorOpens() {
        ((EventBridge) js.module("EventBridge")).handleEvent("showReactView", "MLB", JavaOnlyMap.of(
                "title", "MLB", "moduleName", "MLBScreen", "initialProperties", new JavaOnlyMap()));
        js.idle();
        // The Intent the module started is built into a real CustomReactActivity, so the test
        // checks the screen that actually opens and not just the Intent.
        Intent screen = shadowOf(js.activity).getNextStartedActivity();
        CustomReactActivity mlb = Robolectric.buildActivity(CustomReactActivity.class, screen).setup().get();
        // The root view inside the opened screen runs the moduleName given in the event.
        assertEquals("MLBScreen", ((ReactRootView) mlb.findViewById(R.id.react_root)).getJSModuleName());
    }

    @Test
    public void payPalCheckoutEndsCancelled() {
        JsHost.Reply reply = call(r -> ((BTPaypalModule) js.module("BTPaypalModule")).tokenizePaypal(
                JavaOnlyMap.of("totalPrice", 25), js.promise(r)));
        // The checkout's cancelled outcome arrives as the "message" field of the first reply
        // argument.
        assertEquals("canceled", ((ReadableMap) reply.first()).getString("message"));
    }

    @Test
    public void cloudSessionKeepsTheStoredSessionWhenAValueIsMissing() {
        CloudSessionModule cloud = js.module("CloudSessionModule");
        cloud.storeCloudSession("tok", "m1", "p1");
        // An empty third value makes this second store leave the first session in place, so the
        // fetch still gives "tok".
        cloud.storeCloudSession("other", "m2", "");
        JsHost.Reply reply = call(r -> cloud.fetchCloudSession(new JavaOnlyMap(), js.promise(r)));
        assertEquals("tok", ((ReadableMap) reply.first()).getString("sessionToken"));
    }

    @Test
    public void thirdPartyRevenueIsTrackedWithItsTotal() {
        ((MParticleModule) js.module("MParticleModule")).trackThirdPartyRevenue(JavaOnlyMap.of("eventId", "e1",
                "listingId", "l1", "performerName", "Mets", "eventName", "Mets vs Cubs", "category", "mlb",
                "ticketQuantity", 2.0, "ticketPrice", 45.5, "transactionId", "t1", "mongoId", "m1",
                "email", "fan@example.com", "eventDate", "2026-12-20", "metro", "nyc"));
        // The purchase event is logged after the call returns, so this polls for up to 5 seconds;
        // if it never shows up, event is null and the next line fails.
        long end = System.currentTimeMillis() + 5000;
        while (lastEventNamed("!Purchase (client side)") == null && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        MPEvent event = lastEventNamed("!Purchase (client side)");
        // ticketQuantity 2.0 times ticketPrice 45.5 gives the 91.0 total, kept as the string
        // "91.0".
        assertEquals("91.0", event.getInfo().get("#price"));
        // The performerName is logged under the #team_id key.
        assertEquals("Mets", event.getInfo().get("#team_id"));
    }

    @Test
    public void userAttributesKeepOneDeviceId() {
        UserAttributesModule attributes = js.module("UserAttributesModule");
        JsHost.Reply first = call(r -> attributes.getUserAttributes(js.promise(r)));
        JsHost.Reply second = call(r -> attributes.getUserAttributes(js.promise(r)));
        String deviceId = ((ReadableMap) first.first()).getString("gtDeviceId");
        // Two separate calls must give the same gtDeviceId, so the id is kept after the first call
        // rather than made again.
        assertEquals(deviceId, ((ReadableMap) second.first()).getString("gtDeviceId"));
        assertEquals(false, ((ReadableMap) first.first()).getBoolean("payWithVenmoEnabled"));
    }

    @Test
    public void googleSignInFallsBackToTheSignInSheetAndAnswersCancelled() {
        JsHost.Reply reply = new JsHost.Reply();
        ((AuthenticationModule) js.module("AuthenticationModule")).authWithGoogle(js.promise(reply));
        // With no Google account on the device, the sign-in ends with a reject carrying
        // USER_CANCELLED.
        js.await(reply);
        assertEquals("reject", reply.kind);
        assertEquals("USER_CANCELLED", code(reply));
    }

    @Test
    public void googleSignInAnswersAnIdTokenForTheDeviceGoogleAccountWithTheNonceSent() throws Exception {
        // The account type "com.google" is what makes this account count as the device's Google
        // account.
        shadowOf(AccountManager.get(js.app)).addAccount(new Account("fan@example.com", "com.google"));
        JsHost.Reply reply = new JsHost.Reply();
        ((AuthenticationModule) js.module("AuthenticationModule")).authWithGoogle(js.promise(reply));
        ReadableMap answer = (ReadableMap) js.await(reply).first();
        // The ID token is a JWT, so its second dot-separated part is the URL-safe Base64 JSON
        // payload holding the claims.
        JSONObject claims = new JSONObject(new String(Base64.decode(
                answer.getString("idToken").split("\\.")[1], Base64.URL_SAFE)));
        assertEquals("fan@example.com", claims.getString("email"));
        // The token's audience must be the app's default_web_client_id resource, and its nonce
        // must match the nonce answered next to it.
        assertEquals(js.app.getString(R.string.default_web_client_id), claims.getString("aud"));
        assertEquals(answer.getString("nonce"), claims.getString("nonce"));
    }

    @Test
    public void appleSignInResolvesOnlyForTheRedirectWithItsState() {
        JsHost.Reply reply = new JsHost.Reply();
        ((AuthenticationModule) js.module("AuthenticationModule")).authWithApple(js.promise(reply));
        js.idle();
        // The authorize URI the module opened carries the state value that a redirect must echo
        // back.
        Uri authorize = shadowOf(js.activity).getNextStartedActivity().getData();
        js.reactContext.onNewIntent(js.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("gametimeapp://apple?code=c&id_token=t&state=stale")));
        // A redirect with the wrong state leaves the promise unsettled: the kind is still null,
        // neither resolved nor rejected.
        assertNull(reply.kind);

        js.reactContext.onNewIntent(js.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "gametimeapp://apple?code=c&id_token=t&state=" + authorize.getQueryParameter("state"))));
        assertEquals("t", ((ReadableMap) reply.first()).getString("idToken"));
        assertEquals("c", ((ReadableMap) reply.first()).getString("authorizationCode"));
    }

    @Test
    public void recaptchaRefusesABlankKeyThenGivesAFreshTokenForTheKeyAndAction() {
        RecaptchaModule recaptcha = js.module("RecaptchaModule");
        // A whitespace-only key counts as blank and is refused at init.
        assertEquals("RECAPTCHA_INIT_ERROR", code(call(r -> recaptcha.initializeRecaptcha(" ", js.promise(r)))));
        // Asking for a token after the failed init gives a different code from the init refusal
        // itself.
        assertEquals("RECAPTCHA_FAILED_TO_INIT", code(call(r -> recaptcha.getRecaptchaToken("login", js.promise(r)))));
        assertEquals("resolve", call(r -> recaptcha.initializeRecaptcha("site-key", js.promise(r))).kind);
        String token = ((ReadableMap) call(r -> recaptcha.getRecaptchaToken("login", js.promise(r))).first()).getString("token");
        assertTrue(token, token.startsWith("site-key:login:"));
        // A second token for the same key and action must differ from the first, so tokens are not
        // cached.
        assertNotEquals(token, ((ReadableMap) call(r -> recaptcha.getRecaptchaToken("login", js.promise(r))).first()).getString("token"));
    }

    @Test
    public void ageBandWithoutAGoogleAccountIsNotAvailable() {
        JsHost.Reply reply = call(r -> ((AgeBandModule) js.module("AgeBandModule")).requestAgeBand(
                JavaOnlyArray.of(13, 18), js.promise(r)));
        // With no account the promise still resolves; the outcome field says notAvailable.
        assertEquals("notAvailable", ((ReadableMap) reply.first()).getString("outcome"));
    }

    @Test
    public void ageBandSharesTheAgeRangeOfTheDevicesGoogleAccount() {
        Account account = new Account("fan@example.com", "com.google");
        AccountManager accounts = AccountManager.get(js.app);
        shadowOf(accounts).addAccount(account);
        accounts.setUserData(account, "age_lower", "13");
        accounts.setUserData(account, "age_upper", "17");
        // The bounds come from the account's user data; the test expects these values to give the
        // TIER_B declaration.
        accounts.setUserData(account, "age_range_source", "2");
        JsHost.Reply reply = call(r -> ((AgeBandModule) js.module("AgeBandModule")).requestAgeBand(
                JavaOnlyArray.of(13, 18), js.promise(r)));
        ReadableMap band = (ReadableMap) reply.first();
        assertEquals(Arrays.asList("sharing", 13, 17, "TIER_B"), Arrays.asList(band.getString("outcome"),
                band.getInt("lowerBound"), band.getInt("upperBound"), band.getString("ageRangeDeclaration")));
    }

    @Test
    public void affirmQuotesTheMonthlyRateAndClosesItsPromoModal() {
        AffirmModule affirm = js.module("AffirmModule");
        JsHost.Reply promo = call(r -> affirm.getMonthlyRatePromo(JavaOnlyMap.of("totalPrice", 240.0), js.promise(r)));
        // A total of 240.0 is expected to quote exactly this string, with $20.00 a month.
        assertEquals("Starting at $20.00/mo with Affirm", promo.first());

        JsHost.Reply modal = new JsHost.Reply();
        affirm.launchAffirmPromoModal(JavaOnlyMap.of("priceCents", 1999), js.promise(modal));
        // priceCents 1999 reaches the promo screen as the price 19.99, in dollars.
        assertEquals("19.99", js.finishStartedScreen().getSerializableExtra("price").toString());
        // Finishing the promo screen resolves the modal's promise with "closed".
        assertEquals("closed", modal.first());
    }

    @Test
    public void stripeOnboardingRejectsWithTheLoadError() throws Exception {
        JsHost.Reply reply = new JsHost.Reply();
        ((StripeModule) js.module("StripeModule")).presentAccountOnboarding("pk_test_key",
                JavaOnlyMap.of("fields", "eventuallyDue"), js.promise(reply));
        // The fields value passes through to the onboarding screen; once that screen finishes, the
        // promise carries the load error code.
        assertEquals("eventuallyDue", js.finishStartedScreen().getStringExtra("fields"));
        assertEquals("STRIPE_ONBOARDING_ERROR", code(reply));
    }

    @Test
    public void advertisingIdIsRefusedWithoutPlayServices() throws Exception {
        JsHost.Reply reply = new JsHost.Reply();
        // getAdvertisingId is called on the modules thread instead of the test thread; without
        // Play Services its promise is rejected.
        js.onModulesThread(() -> ((DeviceSettingsModule) js.module("DeviceSettingsModule")).getAdvertisingId(js.promise(reply)));
        assertEquals("reject", reply.kind);
    }
}
