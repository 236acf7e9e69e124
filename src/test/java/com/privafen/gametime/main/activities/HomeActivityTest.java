package com.privafen.gametime.main.activities;

import android.content.ContextWrapper;
import android.view.View;

import com.privafen.gametime.R;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** HomeActivity hosted as the older screens need it, with the server's configuration (the plain seed's) applied. */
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
        HomeHost.stop(backend);
    }

    /**
     * The plain seed has no hotfixes, so no Braintree tokenization key: HomeActivity opens without a
     * Braintree client, and Google Pay is not ready.
     */
    @Test
    public void opensOnThePlainSeedWithoutATokenizationKey() {
        assertNull(new AppConfigurationProvider().get().getBraintreeTokenizationKey());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(home.braintreeFragment);
        assertFalse(home.isFinishing());
        assertFalse(home.user.isGooglePayEnabled());
    }

    /** The tutorial covers toolbar and tabs; showing a tab brings both back. */
    @Test
    public void hostsTheOlderScreensTutorialAndTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
     * dialog belongs to the activity, and the older payment store holds no Android Pay nonce.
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
        assertNull(paymentStore.produceAndroidPayNonceEvent().nonce);
    }
}
