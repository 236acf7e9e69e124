/*
 * Checks how ChatAssistantRulesEngine picks the first assistant rule whose criteria hold, given an
 * optional customer and the locale and user agent passed to its constructor. A rule matches when
 * all of its AND criteria hold and any of its OR criteria hold. Helpers build customer criteria
 * and rules. The shared customer vip supplies an email, an average satisfaction score, an open
 * conversation count and one custom string attribute.
 */
package com.dranebex.core.utils

import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriteria
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionProperty
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChatAssistantRulesEngineTest {
    /**
     * The locale and the user-agent string are the only session values the engine has here, so the
     * LANGUAGE and USER_AGENT criteria in the last test read them.
     */
    private val engine = ChatAssistantRulesEngine(Locale.FRANCE, "GametimeApp/1.0 Android")

    /**
     * Builds a criterion on a customer property with no session property; name picks the custom
     * attribute when the type is CUSTOM.
     */
    private fun customer(type: KusCustomerPropertyType, op: KusOperator, value: Any?, name: String? = null) =
        KusCriterion(KusCustomerProperty(type, name), null, op, value)

    /**
     * The id is also used as the rule's name; ai sets the flag that lets a rule pass without a
     * customer.
     */
    private fun rule(id: String, and: List<KusCriterion> = emptyList(), or: List<KusCriterion> = emptyList(), ai: Boolean = false) =
        KusAssistantRule(id, id, KusCriteria(and, or), null, ai)

    /**
     * Only these fields are set, so phone, name and company are missing, and the tests rely on
     * that for IS_SET and NOT_SET.
     */
    private val vip = KusCurrentCustomer(
        email = "Fan@Example.com",
        avgSatisfactionScore = 4.5,
        conversationCount = KusCurrentCustomer.ConversationCount(open = 2),
        customAttributes = mutableListOf(KusCustomAttribute("tierStr", KusCustomAttributeType.String, "Gold")),
    )

    @Test
    fun firstRuleWhoseAndAllAndOrAnyHoldWins() {
        val rules = listOf(
            rule("wrong-domain", and = listOf(customer(KusCustomerPropertyType.EMAIL, KusOperator.CONTAINS, "@other.com"))),
            rule("vip",
                and = listOf(
                    customer(KusCustomerPropertyType.EMAIL, KusOperator.EQUALS, "fan@example.COM"),
                    customer(KusCustomerPropertyType.CUSTOM, KusOperator.IN, listOf("GOLD", "Platinum"), "tierStr"),
                ),
                or = listOf(
                    customer(KusCustomerPropertyType.PHONE, KusOperator.IS_SET, null),
                    customer(KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE, KusOperator.GTE, 4.0),
                )),
            rule("later", and = listOf(customer(KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN, KusOperator.GT, 1))),
        )
        // wrong-domain fails. vip passes because its email and tier match when case is ignored,
        // and in its OR list the phone is unset but the 4.5 score is at least 4.0. So later, which
        // would also match, is never reached.
        assertEquals("vip", engine.getFirstMatchingAssistantRule(vip, rules)?.id)
        // With the first rule dropped and vip cut down to a single unset-name OR criterion, vip
        // fails and later wins, because the open count of 2 is greater than 1.
        assertEquals("later", engine.getFirstMatchingAssistantRule(vip, rules.drop(1).map {
            if (it.id == "vip") rule("vip", or = listOf(customer(KusCustomerPropertyType.NAME, KusOperator.IS_SET, null))) else it
        })?.id)
    }

    @Test
    fun missingValuesMalformedCriteriaAndTypeMismatchesDoNotMatch() {
        // a missing value matches only NOT_SET
        assertEquals("r", engine.getFirstMatchingAssistantRule(vip,
            listOf(rule("r", and = listOf(customer(KusCustomerPropertyType.COMPANY, KusOperator.NOT_SET, null)))))?.id)
        // a criterion with neither property fails its rule, even where a later OR criterion would match
        val malformed = KusCriterion(null, null, KusOperator.EQUALS, "x")
        assertNull(engine.getFirstMatchingAssistantRule(vip, listOf(rule("r",
            or = listOf(malformed, customer(KusCustomerPropertyType.EMAIL, KusOperator.IS_SET, null))))))
        // an Int count never equals a Long criterion value; a list operator on a scalar is unsupported
        assertNull(engine.getFirstMatchingAssistantRule(vip, listOf(
            rule("a", and = listOf(customer(KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN, KusOperator.EQUALS, 2L))),
            rule("b", and = listOf(customer(KusCustomerPropertyType.EMAIL, KusOperator.IN, "fan@example.com"))),
        )))
        // without a customer, customer criteria fail unless the rule has an AI automation id
        val notSet = listOf(customer(KusCustomerPropertyType.EMAIL, KusOperator.NOT_SET, null))
        assertNull(engine.getFirstMatchingAssistantRule(null, listOf(rule("plain", and = notSet))))
        assertEquals("ai", engine.getFirstMatchingAssistantRule(null, listOf(rule("ai", and = notSet, ai = true)))?.id)
    }

    @Test
    fun sessionCriteriaReadTheLocaleAndUserAgent() {
        fun session(type: KusSessionPropertyType, op: KusOperator, value: Any) =
            KusCriterion(null, KusSessionProperty(type), op, value)
        // LANGUAGE compares the locale's language ignoring case, so FR matches and EN does not.
        // CONTAINS_ANY_OF passes because "android" is found in the user agent, again ignoring
        // case.
        assertEquals("fr", engine.getFirstMatchingAssistantRule(null, listOf(
            rule("en", and = listOf(session(KusSessionPropertyType.LANGUAGE, KusOperator.EQUALS, "EN"))),
            rule("fr", and = listOf(session(KusSessionPropertyType.LANGUAGE, KusOperator.EQUALS, "FR"),
                session(KusSessionPropertyType.USER_AGENT, KusOperator.CONTAINS_ANY_OF, listOf("ios", "android")))),
        ))?.id)
    }
}
