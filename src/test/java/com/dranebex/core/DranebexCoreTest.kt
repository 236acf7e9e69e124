/*
 * Checks that the SDK's init rejects bad API keys with an AssertionError, each case with its own
 * message, and that no rejected key leaves the core initialised. Test keys have three
 * dot-separated parts, and the middle part holds the JSON claims as URL-safe Base64.
 */
package com.dranebex.core

import android.app.Application
import android.util.Base64
import com.dranebex.core.exception.KusNotInitializedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DranebexCoreTest {
    /**
     * Puts the claims in the middle of a three-part key, encoded without padding or line wraps, so
     * only the claims differ between cases.
     */
    private fun key(claims: String) =
        "h." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".s"

    private fun refusal(apiKey: String): String? {
        val app: Application = RuntimeEnvironment.getApplication()
        return assertThrows(AssertionError::class.java) { DranebexCore.init(app, apiKey) }.message
    }

    @Test
    fun initRefusesKeysWithoutOnlyTheTrackingRoleAndStaysUninitialised() {
        assertEquals("Dranebex requires a valid API key", refusal("  "))
        assertEquals("Dranebex API key has unexpected format", refusal("h.s"))
        assertEquals("Dranebex API key missing expected field: orgName",
            refusal(key("""{"org":"o1","orgName":"","pod":"prod1","roles":["org.tracking"]}""")))
        val rolesMessage = "Dranebex API key contains invalid roles. Use API key with only `org.tracking` role"
        assertEquals(rolesMessage, refusal(key("""{"org":"o1","orgName":"fans","pod":"prod1","roles":["org.tracking","org.admin"]}""")))
        // An empty roles list gets the same message as an extra role, so the role check refuses
        // both too many roles and none.
        assertEquals(rolesMessage, refusal(key("""{"org":"o1","orgName":"fans","pod":"prod1","roles":[]}""")))
        // After every refusal getInstance still throws, so no failed init left an instance behind.
        assertThrows(KusNotInitializedException::class.java) { DranebexCore.getInstance() }
    }
}
