package com.privafen.gametime.main.activities;

import android.content.ContextWrapper;
import android.view.View;

import com.braintreepayments.api.interfaces.BraintreeErrorListener;

import com.privafen.gametime.R;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** HomeActivity hosted as the older screens need it, with the server's configuration applied. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {
    private StandInBackend backend;

    @Before
    public void applyServerConfig() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
        AppConfiguration.setHotfixes(null);
    }

    /** The tutorial covers toolbar and tabs; showing a tab brings both back. */
    @Test
    public void hostsTheOlderScreensTutorialAndTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.braintreeFragment);
        View toolbar = home.findViewById(R.id.toolbar_actionbar);
        View tabs = home.findViewById(R.id.tabs);

        home.setTutorialMode(true);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());

        home.showTab(0);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    /** Offline hides the tabs; reloading home shows them again. */
    @Test
    public void offlineModeHidesTheTabsUntilHomeReloads() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setOfflineMode(true);
        assertEquals(View.GONE, home.findViewById(R.id.tabs).getVisibility());

        home.reloadHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tabs).getVisibility());
    }

    /**
     * The older classes get the Dagger 1 graph with the activity's own module: the spinner's
     * dialog belongs to the activity, and the older payment store finds no Android Pay, so no
     * nonce (and no payment) comes of it.
     */
    @Test
    public void olderClassesAreInjectedThroughTheActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SpinnerProgressDialog spinner = new SpinnerProgressDialog();
        home.inject(spinner);
        spinner.showProgress(R.string.sign_up_dialog_message);
        assertSame(home, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());

        GTPaymentStore paymentStore = new GTPaymentStore();
        home.inject(paymentStore);
        List<Exception> errors = new ArrayList<>();
        home.braintreeFragment.addListener((BraintreeErrorListener) errors::add);
        paymentStore.setupAndroidPay(home.braintreeFragment);
        assertEquals(1, errors.size());
        assertNull(paymentStore.produceAndroidPayNonceEvent().nonce);
    }
}
