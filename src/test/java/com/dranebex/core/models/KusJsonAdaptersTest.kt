/*
 * Checks the SDK's Moshi adapters, taken from its service locator, against hand-written JSON. The
 * cases are a chat message body with its defaults and null-keeping output, an assistant rule's
 * optional flag, and a customer read from a data/attributes/relationships envelope whose custom
 * attributes get typed.
 */
package com.dranebex.core.models

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KusJsonAdaptersTest {
    private val moshi = KusServiceLocator.getMoshi()

    @Test
    fun chatMessageBodyReadsDefaultsAndWritesBack() {
        val adapter = moshi.adapter(KusChatMessageNetworkPostBody::class.java)
        // The unknown "extra" key is ignored, and the two fields absent from the input come out
        // null, like the two that are given as null.
        val body = adapter.fromJson("""{"session":"s1","body":"Where are my tickets?","payload":null,"initialMessages":null,"extra":1}""")!!
        assertEquals(KusChatMessageNetworkPostBody("s1", "Where are my tickets?", null, null, null, null), body)
        // serializeNulls keeps null fields in the output, and the expected text fixes a key order
        // that differs from the input's.
        assertEquals(
            """{"session":"s1","body":"Where are my tickets?","payload":null,"lastDeflection":null,"attachments":["a1"],"initialMessages":null}""",
            adapter.serializeNulls().toJson(body.copy(attachments = listOf("a1"))),
        )
        // A body without its session must throw JsonDataException; reaching the next line means it
        // was read, and the test fails.
        try {
            adapter.fromJson("""{"body":"no session"}""")
            throw AssertionError("a body without its session was read")
        } catch (expected: JsonDataException) {
        }
    }

    @Test
    fun assistantRuleDefaultsOnlyAnAbsentAutomationFlag() {
        val adapter = moshi.adapter(KusAssistantRule::class.java)
        // When the flag is absent it defaults to false, but an explicit null stays null, so the
        // default does not replace null.
        assertEquals(false, adapter.fromJson("""{"name":"VIP","id":"r1","criteria":null}""")!!.hasAiAutomationId)
        assertNull(adapter.fromJson("""{"name":"VIP","id":"r1","hasAiAutomationId":null}""")!!.hasAiAutomationId)
    }

    @Test
    fun currentCustomerTakesEnvelopeIdsAndTypesCustomAttributes() {
        val adapter = moshi.adapter(KusCurrentCustomer::class.java)
        val customer = adapter.fromJson("""{"data":{"type":"customer","id":"c1",
            "attributes":{"name":"Pat","custom":{"favTeamStr":"Giants","sinceAt":"2020-05-01T00:00:00Z","seasonTicketBool":true,"seats":{"a":1}}},
            "relationships":{"createdBy":{"data":{"type":"customer","id":"u9"}}}}}""")!!
        assertEquals("c1" to "u9", customer.id to customer.createdBy)
        assertEquals("Pat", customer.name)
        // Maps each attribute name to a (type, value) pair. In these cases the Str, At and Bool
        // suffixes pair with the String, Date and Bool types, a Date value is held as a Long, and
        // an object value gets Undefined.
        val attributes = customer.customAttributes!!.associate { it.name to (it.type to it.value) }
        assertEquals(KusCustomAttributeType.String to "Giants", attributes["favTeamStr"])
        assertEquals(KusCustomAttributeType.Date to 1588291200000L, attributes["sinceAt"])
        assertEquals(KusCustomAttributeType.Bool to true, attributes["seasonTicketBool"])
        assertEquals(KusCustomAttributeType.Undefined, attributes["seats"]?.first)
        // another document type is refused
        assertNull(adapter.fromJson("""{"data":{"type":"chat_session","id":"x","attributes":{}}}"""))
    }
}
