package com.privafen.gametime.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks the older sign-up, quick sign-up and alert input forms rest on: an e-mail address
 * and a phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest {

    @Test
    public void emailNeedsAnAddressWithADomain() {
        assertTrue(TextUtils.isValidEmail(" fan@tickets.example "));
        assertFalse(TextUtils.isValidEmail("fan@"));
        assertFalse(TextUtils.isValidEmail("fan tickets.example"));
        assertFalse(TextUtils.isValidEmail("  "));
    }

    @Test
    public void phoneNeedsTenToFifteenDigitsWhateverTheSeparators() {
        assertTrue(TextUtils.isValidPhoneNumber("(415) 555-0100"));
        assertTrue(TextUtils.isValidPhoneNumber("+1 415.555.0100"));
        assertFalse(TextUtils.isValidPhoneNumber("555-0100"));
        assertFalse(TextUtils.isValidPhoneNumber("415-555-O100"));
    }
}
