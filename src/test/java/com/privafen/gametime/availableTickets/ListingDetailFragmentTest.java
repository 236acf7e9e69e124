package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;
import com.privafen.gametime.main.activities.PurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A listing's detail screen in HomeActivity, opened from its row on the listings screen of event
 * e-1 by a signed-in user of the stand-in backend who redeemed WELCOME10 ($10 credit).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {HomeHost.RealTabHost.class, HomeHost.RealTabSpec.class})
public class ListingDetailFragmentTest {
    private StandInBackend backend;

    @After
    public void stopBackend() {
        HomeHost.idle();
        HomeHost.stop(backend);
    }

    /**
     * A pair in l-2 ($43 a seat, $36 before fees) shows $86 with its fees, takes the $10 credit,
     * and continue starts checkout for $76; with credits unticked, checkout gets the full $86.
     */
    @Test
    public void aListingsPriceFeesAndCreditsShownAndContinueStartsCheckout() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Store store = backend.getStore();
        JsonObject fan = store.createUser("fan@example.com", "Fan", "cHc=");
        store.redeem(fan, "WELCOME10");
        RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("user", store.publicUser(fan).toString()).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        List<Object> fetched = new ArrayList<>();
        cloudStore.fetchMetros().subscribe(fetched::add);
        cloudStore.fetchPerformers("sf").subscribe(fetched::add);
        HomeHost.waitFor(() -> fetched.size() == 2);
        UserState userState = GametimeAndroidApplication.getInstance().getInject().userState();
        userState.setMetroId("sf-bay-area");
        userState.setEventId("e-1");
        // Fees are shown only with all-in pricing (on by default) turned off by the user, and in
        // the fees experiment's fee-info variation (the stand-in runs the baseline).
        userState.setAllInFeesEnabled(false);

        AvailableTicketsFragment listings = new AvailableTicketsFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, listings).commitNow();
        HomeHost.waitFor(() -> listings.adapter.getSectionCount() > 0 && listings.adapter.getRowCount(0) > 0);
        listings.creditsStore.fetchCredits(null);
        HomeHost.waitFor(() -> listings.creditsStore.getAvailableCredits() == 10);
        listings.showFeesInfo = true;

        // Pairs cheapest first: the list's child 0 is the section header, 1 is l-2's row.
        listings.listingsView.getChildAt(1).findViewById(R.id.listings_image).performClick();
        HomeHost.idle();
        ListingDetailFragment detail = (ListingDetailFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        View screen = detail.getView();
        TextView total = screen.findViewById(R.id.ticket_bid_price_text);
        assertEquals("$86", total.getText().toString());
        total.performClick();
        assertEquals("$36 + $7 fees", text(screen, R.id.show_fees_info));
        assertEquals("$10", text(screen, R.id.ticket_credits_amount));
        // HomeActivity's own start has already opened the full React screen: only continue's start counts.
        shadowOf(home).clearNextStartedActivities();

        screen.findViewById(R.id.id_continue_purchase_flow_button).performClick();
        HomeHost.idle();
        assertCheckout(shadowOf(home).getNextStartedActivity(), true, 76);

        screen.findViewById(R.id.ticket_credits_layout).performClick();
        HomeHost.idle();
        screen.findViewById(R.id.id_continue_purchase_flow_button).performClick();
        HomeHost.idle();
        assertCheckout(shadowOf(home).getNextStartedActivity(), false, 86);
    }

    private static void assertCheckout(Intent checkout, boolean applyCredit, int amountToPay) {
        assertEquals(PurchaseActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("l-2", ((Listing) checkout.getParcelableExtra("selectedListing")).getListingId());
        assertEquals(2, checkout.getIntExtra("ticketQuantity", -1));
        assertEquals(applyCredit, checkout.getBooleanExtra("applyCredit", !applyCredit));
        assertEquals(amountToPay, checkout.getIntExtra("amountToPay", -1));
        assertNull(checkout.getStringExtra("paymentNonce"));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
