/*
 * Drives the credits screen and its redeem screen inside a real HomeActivity against a
 * StandInBackend seeded with one signed-in user who has redeemed WELCOME10. Setup writes that
 * user's public JSON to the "User" preferences before the activity is built, so the screens start
 * signed in. The backend answers on other threads, so every check on screen text goes through
 * await, which polls the condition while running the main looper. The redeem test then moves the
 * looper forward in time to see whether the screen goes back to CreditsFragment or stays on
 * RedeemFragment.
 */
package com.privafen.gametime.credits;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credits screens in their host, signed in as a user of the stand-in backend who redeemed WELCOME10. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreditsFragmentTest {
    private StandInBackend backend;
    private HomeActivity home;
    private FragmentManager fm;
    private CreditsFragment credits;
    private JsonObject fan;

    @Before
    public void signedInAtHome() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        Store store = backend.getStore();
        // The stored password is the Base64 of the UTF-8 bytes of "pw".
        fan = store.createUser("fan@example.com", "Fan", Base64.getEncoder().encodeToString("pw".getBytes(StandardCharsets.UTF_8)));
        store.redeem(fan, "WELCOME10");
        // commit writes synchronously, so the signed-in user is in place before the activity is
        // built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("user", store.publicUser(fan).toString()).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        fm = home.getSupportFragmentManager();
        credits = new CreditsFragment();
        // commitNow attaches the fragment at once, so its views exist when each test starts.
        fm.beginTransaction().replace(R.id.container, credits).commitNow();
    }

    @After
    public void stopBackend() {
        // ButterKnife's click debouncing turns itself on again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.stop(backend);
    }

    @Test
    public void showsTheBalanceAndInviteCodeAndSharesIt() throws Exception {
        // The balance shows only after the backend reply reaches the main thread; $10 is the
        // WELCOME10 credit.
        await(() -> "$10".contentEquals(credits.balanceText.getText()));
        // The code comes from the backend store, so the expected text does not depend on how codes
        // are made.
        String code = backend.getStore().shareCode(fan);
        assertEquals("Give friends 10 off their first tickets with your code " + code + ".",
                credits.inviteBodyText.getText().toString());

        credits.getView().findViewById(R.id.invite_button).performClick();
        // Sharing goes through a system chooser, which wraps the real share intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    /**
     * A friend's invite code adds credit once and leads back to the balance; a second try is
     * refused, and so is the user's own code.
     */
    @Test
    public void redeemsAFriendsCodeOnceAndNotOnesOwn() throws Exception {
        Store store = backend.getStore();
        // A second user provides a code that is not the signed-in user's own.
        String friendsCode = store.shareCode(store.createUser("friend@example.com", "Friend", "cHc="));

        RedeemFragment redeem = openRedeem();
        redeem.codeEditText.setText(friendsCode);
        redeem.getView().findViewById(R.id.redeem_button).performClick();
        // $20 is the $10 already held plus the $10 the friend's code gives.
        await(() -> "You now have $20 in credits".contentEquals(redeem.redeemMessageText.getText()));
        // Moving the main looper 1.5 seconds forward runs whatever the screen posted after the
        // message; after a success the container holds the balance screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(fm.findFragmentById(R.id.container) instanceof CreditsFragment);

        RedeemFragment again = openRedeem();
        again.codeEditText.setText(friendsCode);
        again.getView().findViewById(R.id.redeem_button).performClick();
        await(() -> "Code already redeemed".contentEquals(again.redeemMessageText.getText()));
        // The same wait after a refusal leaves RedeemFragment in place, so the next try reuses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(fm.findFragmentById(R.id.container) instanceof RedeemFragment);

        // The signed-in user's own code, typed into the screen that is still open.
        again.codeEditText.setText(store.shareCode(fan));
        again.getView().findViewById(R.id.redeem_button).performClick();
        await(() -> "You can't redeem your own code".contentEquals(again.redeemMessageText.getText()));
    }

    /**
     * Reads the current fragment from the container each time rather than the field, since the
     * container may have changed after a redeem.
     */
    private RedeemFragment openRedeem() {
        ((CreditsFragment) fm.findFragmentById(R.id.container)).getView().findViewById(R.id.redeem_button).performClick();
        // Runs the transaction the click queued, then idles the looper so the new screen's posted
        // work is done before it is returned.
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (RedeemFragment) fm.findFragmentById(R.id.container);
    }

    /** Lets the stand-in backend answer and the main thread deliver it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds: the sleep gives the backend thread time
        // and idling the main looper delivers its callbacks.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within that time.
        assertTrue(done.getAsBoolean());
    }
}
