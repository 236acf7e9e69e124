package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.android.volley.toolbox.Volley;
import com.privafen.gametime.data.User;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.OkHttpUrlStack;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Executors;

/** The older data layer's Volley calls against the stand-in backend. */
public class GTCloudStoreTest extends BackendTestBase {
    private GTCloudStore cloudStore;
    private User legacyUser;

    @Before
    public void buildCloudStore() {
        AppConfigurationProvider configurationProvider = new AppConfigurationProvider();
        legacyUser = new User(prefs("User"), context, configurationProvider, new Bus(ThreadEnforcer.ANY));
        cloudStore = new GTCloudStore();
        cloudStore.requestQueue = Volley.newRequestQueue(context,
                new OkHttpUrlStack(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        cloudStore.user = legacyUser;
        cloudStore.appConfig = configurationProvider::get;
        cloudStore.backgroundExecutor = Executors.newCachedThreadPool();
        cloudStore.dataStore = dataStore;
        cloudStore.userState = userState;
    }

    @Test
    public void signUpThenLogInAndAWrongPasswordIsRefused() {
        Result signUp = new Result();
        cloudStore.signUpManual("ana@example.com", "Ana", "s3cret", "5550100", new JSONObject(), signUp);
        signUp.await();
        assertNull(signUp.error);
        assertEquals("ana@example.com", legacyUser.getEmail());
        String firstSession = legacyUser.getSessionToken();

        legacyUser.logOut();
        assertFalse(legacyUser.isLoggedIn());
        Result logIn = new Result();
        cloudStore.authenticate("ana@example.com", "s3cret", logIn);
        logIn.await();
        assertEquals("Email", logIn.success);
        assertTrue(legacyUser.isLoggedIn());
        assertFalse(firstSession.equals(legacyUser.getSessionToken()));

        legacyUser.logOut();
        Result refused = new Result();
        cloudStore.authenticate("ana@example.com", "guess", refused);
        refused.await();
        assertNull(refused.success);
        assertEquals("Incorrect email or password",
                GTError.fromVolleyError((com.android.volley.VolleyError) refused.error).getMessage());
        assertFalse(legacyUser.isLoggedIn());
    }

    /** Records what a UserSignUpCallback hears; await() runs Volley's deliveries on the main looper. */
    static class Result implements UserSignUpCallback {
        String success;
        Throwable error;
        boolean done;

        void await() {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            assertTrue("no answer from the backend", done);
        }

        @Override public void onSignUpSuccess(String s) { success = s; done = true; }
        @Override public void onSignUpError(Throwable e) { error = e; done = true; }
        @Override public void onSignUpErrorDetails(Throwable t, String errMsg, String response) { error = t; done = true; }
        @Override public void onSignUpFailure(String errRes) { done = true; }
        @Override public void onSignUpFinished() { }
    }
}
