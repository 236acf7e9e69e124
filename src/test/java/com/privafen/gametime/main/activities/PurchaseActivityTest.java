package com.privafen.gametime.main.activities;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.StandInBackend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Checkout hosted by PurchaseActivity, injected through the Dagger 1 activity graph. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseActivityTest {
    private StandInBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
        AppConfiguration.setHotfixes(null);
    }

    /** A signed-out buyer's checkout opens on the sign-in step for the chosen listing. */
    @Test
    public void checkoutOpensOnSignInForASignedOutBuyer() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Listing listing = new Listing(1, 85, 72, 72, 85, 72, 0, 0, 85, 1, "101", "e-1", null, null, "l-1",
                "true", "A", "1,2", "101", "Lower", "stand-in", new Event());
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, PurchaseActivity.createIntent(
                RuntimeEnvironment.getApplication(), listing, 2, false, 17000, null)).setup().get();

        assertNotNull(purchase.alertScheduler);
        assertTrue(purchase.getSupportFragmentManager().findFragmentById(R.id.purchase_activity_container)
                instanceof InlineCheckoutLoginFragment);
    }
}
