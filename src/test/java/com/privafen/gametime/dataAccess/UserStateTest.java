package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.FullEventWrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The selection and registration state UserState keeps across app restarts. */
public class UserStateTest extends BackendTestBase {

    @Test
    public void selectedEventOutlivesTheInstanceUntilAnotherPerformerIsPicked() {
        FullEventWrapper bearsGame = mobileApi.getEvents(null, null, null, null, "e-1", null).blockingFirst().get(0);
        FullEventWrapper concert = mobileApi.getEvents(null, null, null, null, "e-2", null).blockingFirst().get(0);
        userState.selectEvent(bearsGame);

        UserState restarted = UserState_Factory.create(() -> prefs("UserState")).get();
        assertEquals("e-1", restarted.getSelectedEvent().getEvent().getId());
        assertEquals("sf-bears", restarted.getSelectedPerformer().getSlug());

        restarted.selectPerformer(concert.getPrimaryPerformer());
        assertFalse(restarted.hasSelectedEvent());
        assertNull(UserState_Factory.create(() -> prefs("UserState")).get().getSelectedEvent());
    }

    @Test
    public void pushRegistrationMatchesOnlyTheSameUserTokenAndDevice() {
        userState.storePushRegistrationInfo(null, "Token-A", "device-1");
        assertTrue(userState.hasStoredPushRegistrationInfo(null, "token-a", "DEVICE-1"));
        assertFalse(userState.hasStoredPushRegistrationInfo("user-1", "Token-A", "device-1"));
        assertFalse(userState.hasStoredPushRegistrationInfo(null, "Token-B", "device-1"));
    }
}
