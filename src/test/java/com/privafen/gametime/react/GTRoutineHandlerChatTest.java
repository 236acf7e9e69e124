/*
 * Calls the handler's chat routines by name with a Bundle and checks the identity the chat screen
 * then shows. openChat runs startDranebexChat, takes the intent it started, builds KusChatActivity
 * from it and reads identityView. A login with a well-formed token sets the identity from its
 * externalId claim. A malformed token or a missing one leaves it unchanged, and logging out
 * returns it to "Guest".
 */
package com.privafen.gametime.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.dranebex.ui.KusChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The chat routines (loginDranebex, startDranebexChat, logoutDranebex) against the chat SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GTRoutineHandlerChatTest {
    private final GTRoutineHandler handler = new GTRoutineHandler();

    private void run(String routine, String token) {
        Bundle params = new Bundle();
        // A null token leaves the "token" key out of the bundle entirely.
        if (token != null) params.putString("token", token);
        handler.handle(routine, params);
    }

    private String openChat() {
        run("startDranebexChat", null);
        // getNextStartedActivity removes the intent it returns, so each openChat consumes exactly
        // one start.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(KusChatActivity.class, started).setup().get().identityView.getText().toString();
    }

    @Test
    public void logInOpenAndLogOut() {
        // The claims are encoded URL-safe, without padding or line breaks, as a middle segment of
        // the three-part dot-separated token layout.
        String claims = Base64.encodeToString("{\"externalId\":\"gt-4821\",\"email\":\"fan@example.com\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        run("loginDranebex", "eyJhbGciOiJIUzI1NiJ9." + claims + ".c2ln");
        run("loginDranebex", "not-a-token");   // refused: the identity stays
        run("loginDranebex", null);            // no token: skipped
        assertEquals("gt-4821", openChat());

        run("logoutDranebex", null);
        assertEquals("Guest", openChat());
        // Null means nothing else was started: both chat starts were consumed and logout started
        // no activity.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logOutIsReportedAvailable() {
        assertTrue(handler.isRoutineAvailable("logoutDranebex"));
    }
}
