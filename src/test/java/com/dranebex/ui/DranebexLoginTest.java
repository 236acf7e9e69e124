package com.dranebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.dranebex.core.models.KusResult;
import com.dranebex.core.models.KusWidgetType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The chat entry as GTRoutineHandler's loginDranebex, startDranebexChat and logoutDranebex call it. */
@RunWith(RobolectricTestRunner.class)
public class DranebexLoginTest {

    private static String jwt(String claims) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return "eyJhbGciOiJIUzI1NiJ9." + Base64.encodeToString(claims.getBytes(), flags) + ".c2ln";
    }

    private String openedChatTitle() {
        Dranebex.Companion.getInstance().open(KusWidgetType.DEFAULT);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        KusChatActivity chat = Robolectric.buildActivity(KusChatActivity.class, started).setup().get();
        return ((TextView) chat.title).getText().toString();
    }

    @Test
    public void logInKeepsTheTokensIdentityUntilLogOut() {
        List<KusResult<?>> results = new ArrayList<>();
        Dranebex.Companion.getInstance().logIn(jwt("{\"email\":\"fan@example.com\",\"iat\":1}"), result -> {
            results.add(result);
            return null;
        });
        Dranebex.Companion.getInstance().logIn("not-a-token", result -> {
            results.add(result);
            return null;
        });
        assertTrue(results.get(0) instanceof KusResult.Success);
        assertTrue(results.get(1) instanceof KusResult.Error);
        assertEquals("fan@example.com", openedChatTitle());

        Dranebex.Companion.getInstance().logOut();
        assertEquals("Guest", openedChatTitle());
    }
}
