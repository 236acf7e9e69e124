/*
 * Calls the app's native modules one after another as JavaScript would, through one JsHost built
 * from the app's ReactInstanceManager packages, and prints each answer as a "[js] call -> result"
 * line instead of asserting on it. Replies arrive in JsHost.Reply holders filled by callbacks or
 * promises. Steps that answer later go through js.await, which runs the main looper for up to five
 * seconds; the others are printed right after the call, so their line shows (no reply) if the
 * answer has not come yet.
 */
package com.privafen.gametime.main;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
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
import com.privafen.gametime.nativeModules.Sift.SiftModule;
import com.privafen.gametime.nativeModules.userAttributes.UserAttributesModule;
import com.privafen.gametime.react.EventBridge;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: each native module's jobs called as JavaScript calls them, through the modules the
 * app's own ReactInstanceManager packages give, printing what comes back. Run it with
 * mvn -B -o verify -Dtest=ReactBridgeExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ReactBridgeExample {
    /**
     * Built once at the start of run; every later step reuses its modules, host activity and React
     * context.
     */
    private JsHost js;

    /**
     * A Reply prints through its toString: (no reply) while pending, otherwise its kind followed
     * by its arguments.
     */
    private void print(String call, Object result) {
        System.out.println("[js] " + call + " -> " + result);
    }

    /**
     * Reads the newest event mParticle recorded; an MPEvent also appends its info map, so tracked
     * parameters show. With no logged event, events.size() - 1 is -1 and get throws.
     */
    private String lastEvent() {
        List<BaseEvent> events = MParticle.getInstance().getLoggedEvents();
        BaseEvent last = events.get(events.size() - 1);
        return last.getEventName() + (last instanceof MPEvent ? " " + ((MPEvent) last).getInfo() : "");
    }

    /**
     * A fresh holder per call, so one step's answer never shows up in the next step's line.
     */
    private JsHost.Reply reply() {
        return new JsHost.Reply();
    }

    @Test
    public void run() throws Exception {
        // Building JsHost also sets up GTFullReactActivity and resumes the React context with it,
        // so modules that need a current activity have one from here on.
        js = new JsHost((GametimeAndroidApplication) RuntimeEnvironment.getApplication());
        // the device's owner has added a Google account, with its age range, as Settings keeps them:
        // Sign in with Google and Age Signals answer for it
        android.accounts.Account google = new android.accounts.Account("fan@example.com", "com.google");
        android.accounts.AccountManager accounts = android.accounts.AccountManager.get(js.app);
        org.robolectric.Shadows.shadowOf(accounts).addAccount(google);
        accounts.setUserData(google, "age_lower", "13");
        accounts.setUserData(google, "age_upper", "17");
        accounts.setUserData(google, "age_range_source", "2");
        // modules is a LinkedHashMap, so the names print in the order the packages created them.
        System.out.println("[js] native modules: " + js.modules.keySet());

        EventBridge bridge = js.module("EventBridge");
        print("EventBridge constants", bridge.getConstants());
        JsHost.Reply r = reply();
        bridge.isAvailable("fetchCloudSession", js.callback(r));
        print("EventBridge.isAvailable('fetchCloudSession')", r);
        r = reply();
        // The session stored here is what the fetchCloudSession call just below reads back.
        bridge.handleRoutine("storeCloudSession", JavaOnlyMap.of("sessionToken", "tok-1", "mongoID", "m-1"), js.callback(r));
        r = reply();
        bridge.handleRoutine("fetchCloudSession", new JavaOnlyMap(), js.callback(r));
        print("EventBridge.handleRoutine('fetchCloudSession')", r);
        // The tracked event reaches mParticle; js.idle runs pending main-thread work before the
        // last logged event is read.
        bridge.handleEvent("trackingEvent", "Listing", JavaOnlyMap.of("eventName", "listing_viewed",
                "params", JavaOnlyMap.of("listing_id", "L1", "price", 42.9)));
        js.idle();
        print("EventBridge.handleEvent('trackingEvent') -> mParticle's last event", lastEvent());

        r = reply();
        // This routine starts RoutineNoUIActivity from the application; runStartedRoutineScreen
        // drives that screen, and only if it opened is the callback awaited, otherwise the
        // exception's message is printed.
        bridge.handleRoutine("tokenizeCreditCard", JavaOnlyMap.of("cardNumber", "4111111111111111", "month", "04",
                "year", "29", "cvv", "123", "isScanned", false), js.callback(r));
        RuntimeException notOpened = js.runStartedRoutineScreen();
        print("EventBridge.handleRoutine('tokenizeCreditCard')", notOpened == null ? js.await(r)
                : "RoutineNoUIActivity did not open: " + notOpened.getMessage());
        r = reply();
        // The set call's own reply goes to a throwaway holder; only getGamerId's reply is printed.
        bridge.handleRoutine("setGamerId", JavaOnlyMap.of("gamerId", "g-7"), js.callback(reply()));
        bridge.handleRoutine("getGamerId", new JavaOnlyMap(), js.callback(r));
        print("EventBridge.handleRoutine('getGamerId')", r);
        r = reply();
        bridge.handleRoutine("getMParticleId", new JavaOnlyMap(), js.callback(r));
        print("EventBridge.handleRoutine('getMParticleId')", r);
        r = reply();
        bridge.handleRoutine("logKochavaEvents", JavaOnlyMap.of("eventType", "Registration Complete", "mongoId", "m-1",
                "email", "fan@example.com"), js.callback(r));
        print("EventBridge.handleRoutine('logKochavaEvents')", r);
        r = reply();
        bridge.handleRoutine("setUpIterableUser", JavaOnlyMap.of("type", "signIn", "email", "fan@example.com",
                "userId", "m-1"), js.callback(r));
        print("EventBridge.handleRoutine('setUpIterableUser')", r);
        // beginUpdates is observed through mParticle's current user, so its attribute keys are
        // printed instead of its reply.
        bridge.handleRoutine("beginUpdates", JavaOnlyMap.of("parseID", "p-1", "email", "fan@example.com",
                "isLoggedIn", true, "mongoId", "m-1"), js.callback(reply()));
        print("EventBridge.handleRoutine('beginUpdates') -> mParticle user attributes",
                MParticle.getInstance().Identity().getCurrentUser().getUserAttributes().keySet());
        r = reply();
        bridge.handleRoutine("mParticleLogout", new JavaOnlyMap(), js.callback(r));
        // Logout answers asynchronously, so its reply is awaited.
        print("EventBridge.handleRoutine('mParticleLogout')", js.await(r));

        // Encodes the claims as URL-safe Base64 without padding or line breaks, the encoding of a
        // JWT payload, to form the middle of the three dot-separated parts; the first and last
        // parts are fixed text.
        String claims = android.util.Base64.encodeToString("{\"externalId\":\"gt-4821\",\"email\":\"fan@example.com\"}"
                .getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        bridge.handleRoutine("loginDranebex", JavaOnlyMap.of("token", "eyJhbGciOiJIUzI1NiJ9." + claims + ".c2ln"),
                js.callback(reply()));
        bridge.handleRoutine("startDranebexChat", new JavaOnlyMap(), js.callback(reply()));
        // The chat screen is started from the application, so it is taken from the application's
        // started activities, then built to read the identity the login gave it.
        Intent chat = org.robolectric.Shadows.shadowOf(js.app).getNextStartedActivity();
        print("EventBridge.handleRoutine('loginDranebex' then 'startDranebexChat') opened", chat.getComponent().getShortClassName()
                + " for " + ((com.dranebex.ui.KusChatActivity) org.robolectric.Robolectric.buildActivity(
                com.dranebex.ui.KusChatActivity.class, chat).setup().get()).identityView.getText());
        bridge.handleRoutine("logoutDranebex", new JavaOnlyMap(), js.callback(reply()));

        CloudSessionModule cloud = js.module("CloudSessionModule");
        // The first fetch follows this store and the second follows purgeCloudSession, so the two
        // lines show the session before and after purging.
        cloud.storeCloudSession("tok-2", "m-2", "p-2");
        r = reply();
        cloud.fetchCloudSession(new JavaOnlyMap(), js.promise(r));
        print("CloudSessionModule.fetchCloudSession", r);
        cloud.purgeCloudSession();
        r = reply();
        cloud.fetchCloudSession(new JavaOnlyMap(), js.promise(r));
        print("CloudSessionModule.fetchCloudSession after purge", r);

        MParticleModule mParticle = js.module("MParticleModule");
        mParticle.trackEvent(JavaOnlyMap.of("eventName", "search", "params", JavaOnlyMap.of("query", "mets")));
        print("MParticleModule.trackEvent -> mParticle's last event", lastEvent());
        // Revenue details go in as one flat map; ticketQuantity and ticketPrice are doubles, the
        // form JavaScript numbers take on the bridge.
        mParticle.trackThirdPartyRevenue(JavaOnlyMap.of("eventId", "e1", "listingId", "l1", "performerName", "Mets",
                "eventName", "Mets vs Cubs", "category", "mlb", "ticketQuantity", 2.0, "ticketPrice", 45.5,
                "transactionId", "t1", "mongoId", "m1", "email", "fan@example.com", "eventDate", "2026-12-20",
                "metro", "nyc"));
        r = reply();
        mParticle.getMParticleId(js.callback(r));
        print("MParticleModule.getMParticleId", r);
        print("MParticleModule.trackThirdPartyRevenue -> mParticle's last event", lastEvent());

        r = reply();
        ((UserAttributesModule) js.module("UserAttributesModule")).getUserAttributes(js.promise(r));
        print("UserAttributesModule.getUserAttributes", r);

        DeviceSettingsModule deviceSettings = js.module("DeviceSettingsModule");
        deviceSettings.registerDeeplinkListener();
        print("DeviceSettingsModule.registerDeeplinkListener", "done");
        r = reply();
        // adId holds the same Reply in an effectively final local, which the lambda needs because
        // r is reassigned later.
        JsHost.Reply adId = r;
        // getAdvertisingId runs on a separate thread, as it would under the bridge;
        // onModulesThread joins that thread, then await runs the main looper for any answer posted
        // there.
        js.onModulesThread(() -> deviceSettings.getAdvertisingId(js.promise(adId)));
        print("DeviceSettingsModule.getAdvertisingId", js.await(r));

        ((SiftModule) js.module("SiftModule")).setUserId("m-1");
        print("SiftModule.setUserId('m-1')", "done");

        RecaptchaModule recaptcha = js.module("RecaptchaModule");
        r = reply();
        // Initialization is awaited before the token request, so getRecaptchaToken runs against a
        // finished setup.
        recaptcha.initializeRecaptcha("site-key", js.promise(r));
        print("RecaptchaModule.initializeRecaptcha", js.await(r));
        r = reply();
        recaptcha.getRecaptchaToken("login", js.promise(r));
        print("RecaptchaModule.getRecaptchaToken", js.await(r));

        r = reply();
        ((AgeBandModule) js.module("AgeBandModule")).requestAgeBand(JavaOnlyArray.of(13, 18), js.promise(r));
        print("AgeBandModule.requestAgeBand", js.await(r));

        AuthenticationModule auth = js.module("AuthenticationModule");
        r = reply();
        auth.isGoogleAuthSupported(js.promise(r));
        print("AuthenticationModule.isGoogleAuthSupported", r);
        r = reply();
        auth.authWithGoogle(js.promise(r));
        print("AuthenticationModule.authWithGoogle", js.await(r));
        r = reply();
        auth.authWithApple(js.promise(r));
        js.idle();
        Uri authorize = org.robolectric.Shadows.shadowOf(js.activity).getNextStartedActivity().getData();
        print("AuthenticationModule.authWithApple opened", authorize);
        // Apple answers the backend's callback, which sends the user back into the app with the state
        Uri redirect = Uri.parse("gametimeapp://apple/callback?code=apple-code&id_token=apple-id-token&state="
                + authorize.getQueryParameter("state"));
        // Handing the redirect to the React context as a new intent on the host activity is how
        // the module receives Apple's answer; r is printed right after, without waiting.
        js.reactContext.onNewIntent(js.activity, new Intent(Intent.ACTION_VIEW, redirect));
        print("AuthenticationModule.authWithApple", r);

        BraintreeModule braintree = js.module("BraintreeModule");
        r = reply();
        braintree.tokenizeCreditCard(JavaOnlyMap.of("cardNumber", "4111111111111111", "month", "04", "year", "29",
                "cvv", "123", "zipCode", "10001"), js.promise(r));
        print("BraintreeModule.tokenizeCreditCard", r);
        r = reply();
        braintree.tokenizeCreditCardCVVOnly(JavaOnlyMap.of("cvv", "123"), js.promise(r));
        print("BraintreeModule.tokenizeCreditCardCVVOnly", r);
        r = reply();
        braintree.tokenizePlatformPayment(JavaOnlyMap.of("authorizationPrice", "91.00"), js.promise(r));
        // The payment screen was started for a result; finishStartedScreen builds it, finishes it
        // and passes its result back through onActivityResult before r is printed.
        js.finishStartedScreen();
        print("BraintreeModule.tokenizePlatformPayment", r);
        r = reply();
        ((BTPaypalModule) js.module("BTPaypalModule")).tokenizePaypal(JavaOnlyMap.of("totalPrice", 91), js.promise(r));
        print("BTPaypalModule.tokenizePaypal", js.await(r));

        AffirmModule affirm = js.module("AffirmModule");
        r = reply();
        affirm.getMonthlyRatePromo(JavaOnlyMap.of("totalPrice", 240.0, "pageType", "product"), js.promise(r));
        print("AffirmModule.getMonthlyRatePromo", js.await(r));
        r = reply();
        // priceCents counts cents: 24000 is 240.00, the same total as the promo request above.
        affirm.launchAffirmPromoModal(JavaOnlyMap.of("priceCents", 24000), js.promise(r));
        js.finishStartedScreen();
        print("AffirmModule.launchAffirmPromoModal", r);
        r = reply();
        // Tax 8.0 plus 2 tickets at 46.0 each gives 100.0, the totalPrice passed.
        affirm.getCheckoutToken(JavaOnlyMap.of("itemDisplayName", "2 tickets", "totalPrice", 100.0, "itemTaxAmount", 8.0,
                "ticketUnitPrice", 46.0, "ticketQuantity", 2, "email", "fan@example.com"), js.promise(r));
        js.finishStartedScreen();
        print("AffirmModule.getCheckoutToken", r);

        r = reply();
        ((StripeModule) js.module("StripeModule")).presentAccountOnboarding("pk_test_key", JavaOnlyMap.of("fields",
                "currentlyDue"), js.promise(r));
        // Onboarding opens as a screen for a result; its result is handed back to the modules
        // before the promise is printed, without awaiting.
        js.finishStartedScreen();
        print("StripeModule.presentAccountOnboarding", r);
    }
}
