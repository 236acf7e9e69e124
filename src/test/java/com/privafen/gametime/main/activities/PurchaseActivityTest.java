package com.privafen.gametime.main.activities;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.main.dagger.ApplicationComponent;
import com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment;
import com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment;
import com.privafen.gametime.ui.AlertFragment;
import com.paymentkit.views.FieldHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout hosted by PurchaseActivity, injected through the Dagger 1 activity graph. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseActivityTest {
    private StandInBackend backend;

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    /**
     * A signed-out buyer's checkout opens on the sign-in step for the chosen listing; the form
     * filled in makes the account on the server and the buyer goes on to the card step.
     */
    @Test
    public void aSignedOutBuyerSignsUpAtTheSignInStepAndReachesTheCardStep() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Listing listing = pairOfL1(GametimeAndroidApplication.getInstance().getInject().dataStore());
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, PurchaseActivity.createIntent(
                RuntimeEnvironment.getApplication(), listing, 2, false, 17000, null)).setup().get();

        assertNotNull(purchase.alertScheduler);
        assertTrue(purchase.getSupportFragmentManager().findFragmentById(R.id.purchase_activity_container)
                instanceof InlineCheckoutLoginFragment);
        ((EditText) purchase.findViewById(R.id.inline_login_email)).setText("gus@example.com");
        ((EditText) purchase.findViewById(R.id.inline_login_name)).setText("Gus");
        ((EditText) purchase.findViewById(R.id.inline_login_phone)).setText("4155550111");
        purchase.findViewById(R.id.id_continue_purchase_flow_button).performClick();
        waitFor(() -> purchase.getSupportFragmentManager().findFragmentById(R.id.purchase_activity_container)
                instanceof InlineCheckoutAddCreditCardFragment);

        assertNotNull(backend.getStore().findByLogin("gus@example.com"));
        assertFalse(purchase.isFinishing());
    }

    /**
     * A signed-in buyer whose card the server holds picks two seats of l-1 (as the listings screen
     * loads them, with the cards), gives a zip code when asked, and the server makes the
     * transaction; the app keeps it and hands its id back to the caller.
     */
    @Test
    public void aSignedInBuyerWithAStoredCardBuysTwoSeats() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Store store = backend.getStore();
        JsonObject fan = store.createUser("fan@example.com", "Fan", "c2VjcmV0");
        JsonObject profile = new JsonObject();
        profile.addProperty("phone", "4155550123");
        store.updateUser(fan, profile);
        String card = store.addCard(fan, "nonce-4242", true).get("token").getAsString();
        // Signed in as a log-in leaves the app: the server's customer_user kept as the current user.
        ApplicationComponent app = GametimeAndroidApplication.getInstance().getInject();
        app.user().setCurrentUser(new Gson().fromJson(store.publicUser(fan), UserInfo.class));

        GTDataStore dataStore = app.dataStore();
        Listing pair = pairOfL1(dataStore);
        List<Object> loaded = Collections.synchronizedList(new ArrayList<>());
        app.purchaseStore().refreshCards().subscribe(loaded::add);
        waitFor(() -> loaded.size() == 1);

        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, PurchaseActivity.createIntent(
                RuntimeEnvironment.getApplication(), pair, 2, false, 170, null)).setup().get();
        assertTrue(purchase.getSupportFragmentManager().findFragmentById(R.id.purchase_activity_container)
                instanceof FinalizePurchaseFragment);
        waitFor(() -> purchase.getSupportFragmentManager().findFragmentByTag("zip_code_alert") != null);
        AlertFragment zip = (AlertFragment) purchase.getSupportFragmentManager().findFragmentByTag("zip_code_alert");
        ((EditText) zip.getView().findViewById(R.id.edit_text)).setText("94107");
        ((ViewGroup) zip.getView().findViewById(R.id.button_container)).getChildAt(0).performClick();
        waitFor(purchase::isFinishing);

        List<JsonObject> bought = store.purchasesOf(fan);
        assertEquals(1, bought.size());
        assertEquals(2, bought.get(0).get("quantity").getAsInt());
        // Paid with the stored card, no Braintree nonce.
        assertEquals(card, bought.get(0).get("card_token").getAsString());
        String transactionId = bought.get(0).get("id").getAsString();
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        assertEquals(transactionId, shadowOf(purchase).getResultIntent().getStringExtra("purchaseMessage"));
        assertEquals(2, dataStore.getTicketsForTransaction(transactionId).size());
    }

    /**
     * A signed-in buyer with no card on the server types one in the add-card step; with no
     * tokenization key there is no Braintree client, so no card is made and the step says so.
     */
    @Test
    public void aSignedInBuyerWithoutACardTypesOneThatNoBraintreeClientTakes() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Store store = backend.getStore();
        JsonObject fan = store.createUser("fan@example.com", "Fan", "c2VjcmV0");
        GametimeAndroidApplication.getInstance().getInject().user()
                .setCurrentUser(new Gson().fromJson(store.publicUser(fan), UserInfo.class));
        Listing listing = pairOfL1(GametimeAndroidApplication.getInstance().getInject().dataStore());

        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, PurchaseActivity.createIntent(
                RuntimeEnvironment.getApplication(), listing, 2, false, 170, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(purchase.getSupportFragmentManager().findFragmentById(R.id.purchase_activity_container)
                instanceof InlineCheckoutAddCreditCardFragment);
        assertFalse(purchase.isFinishing());

        ((FieldHolder) purchase.findViewById(R.id.credit_card_field_holder)).setFieldInputs("4111111111111111", "1230", "123");
        purchase.findViewById(R.id.continue_button_layout).performClick();
        TextView[] message = new TextView[1];
        waitFor(() -> (message[0] = purchase.findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(purchase.getString(R.string.print_error), message[0].getText().toString());
        assertEquals(0, fan.getAsJsonArray("cards").size());
        assertTrue(store.purchasesOf(fan).isEmpty());
    }

    /** Loads and chooses event e-1 as the listings screen does; its pairs cheapest first: l-2, then l-1 at $85 a seat. */
    private static Listing pairOfL1(GTDataStore dataStore) throws InterruptedException {
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        List<Object> loaded = Collections.synchronizedList(new ArrayList<>());
        cloudStore.fetchPerformers("sf").subscribe(loaded::add);
        waitFor(() -> loaded.size() == 1);
        cloudStore.getListings("e-1", new HashMap<>()).subscribe(listings -> {
            dataStore.storeListings(listings);
            loaded.add(listings);
        });
        waitFor(() -> loaded.size() == 2);
        GametimeAndroidApplication.getInstance().getInject().userState().setEvent(dataStore.getEvent("e-1"));
        return dataStore.getListingsByPrice(dataStore.getEvent("e-1"), "2").get(0).getListing(1);
    }

    /** Runs the main looper, its clock included, until the condition holds (up to 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
