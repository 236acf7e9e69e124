/*
 * Selects which assistant rule applies to the current customer by testing each rule's criteria
 * against customer fields and two session values, the engine's locale language and user agent.
 * Rules are tried in list order, and each rule combines its AND and OR criteria. Each criterion is
 * routed to either the customer-property path or the session path. Every exception raised while
 * testing a criterion is logged and counts as a failed criterion, so a broken rule never matches.
 * String comparisons for equality, containment and list membership are case-insensitive, while
 * ordering operators use the raw values.
 */
package com.dranebex.core.utils

import com.dranebex.core.exception.KusUnsupportedCustomerPropertyException
import com.dranebex.core.exception.KusUnsupportedKusCriterionPropertyException
import com.dranebex.core.exception.KusUnsupportedOperatorException
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.utils.log.KusLog
import java.util.Date
import java.util.Locale

/**
 * The locale and user agent are the only state, fixed at construction and read by LANGUAGE and
 * USER_AGENT session criteria.
 */
internal class ChatAssistantRulesEngine(
    private val locale: Locale,
    private val userAgentString: String,
) {
    /**
     * List order sets priority: the earliest passing rule wins, and null comes back when the list
     * is empty or nothing passes.
     */
    fun getFirstMatchingAssistantRule(
        customer: KusCurrentCustomer?,
        rules: List<KusAssistantRule>,
    ) = rules.firstOrNull { checkRule(it, customer) }

    /**
     * A rule passes when every AND criterion passes and at least one OR criterion passes, with an
     * empty OR list counting as a pass; since all() on an empty list is true, a rule with no
     * criteria matches anyone.
     */
    private fun checkRule(
        rule: KusAssistantRule,
        initialCustomer: KusCurrentCustomer?,
    ): Boolean {
        val andCriteria = rule.criteria?.andCriteria ?: emptyList()

        // With no known customer, a rule whose hasAiAutomationId is true gets a customer with only
        // createdAtMillis set to now, so customer criteria are tested against it; otherwise
        // customer stays null and customer criteria evaluate to false.
        val customer =
            initialCustomer ?: if (rule.hasAiAutomationId ?: false) {
                KusCurrentCustomer(
                    createdAtMillis = Date().time,
                )
            } else {
                null
            }
        val andPass =
            andCriteria.all {
                // This return leaves checkRule itself (non-local return from the inline lambda),
                // so a criterion naming no property fails the whole rule; all() stops at the first
                // failing criterion, so one placed after it is never reached.
                if (it.customerProperty == null && it.sessionProperty == null) {
                    return false
                }

                checkCriterionWithErrorLogging(it, customer)
            }

        val orCriteria = rule.criteria?.orCriteria ?: emptyList()
        val orPass =
            orCriteria.isEmpty() ||
                orCriteria.any {
                    // Same non-local return; any() stops at the first passing OR criterion, so a
                    // property-less criterion after it does not fail the rule, but one before it
                    // does.
                    if (it.customerProperty == null && it.sessionProperty == null) {
                        return false
                    }

                    checkCriterionWithErrorLogging(it, customer)
                }

        return andPass && orPass
    }

    /**
     * Customer properties win when both are set and a customer exists; with a null customer, a
     * criterion that also has a session property falls through to the session path. The final
     * catch also covers failed casts and !! on null inside the session path.
     */
    private fun checkCriterionWithErrorLogging(
        criterion: KusCriterion,
        customer: KusCurrentCustomer?,
    ): Boolean {
        return try {
            val customerProperty = criterion.customerProperty
            if (customerProperty != null && customer != null) {
                checkCriterion(criterion, getPropertyValue(customerProperty, customer))
            } else if (criterion.sessionProperty != null) {
                checkSessionCriterion(criterion)
            } else {
                false
            }
        } catch (ex: KusUnsupportedCustomerPropertyException) {
            KusLog.kusLogError("${ex.message}")
            false
        } catch (ex: KusUnsupportedKusCriterionPropertyException) {
            KusLog.kusLogError("${ex.message}")
            false
        } catch (ex: KusUnsupportedOperatorException) {
            KusLog.kusLogError("${ex.message}")
            false
        } catch (ex: Exception) {
            KusLog.kusLogError("[Chat Assistant Rules] Unknown error evaluating criteria")
            false
        }
    }

    /**
     * For session properties IS_SET is always true and NOT_SET always false, without looking at
     * the value.
     */
    private fun checkSessionCriterion(criterion: KusCriterion): Boolean {
        val propertyName = criterion.sessionProperty
        return when (criterion.operator) {
            KusOperator.IS_SET -> {
                true
            }
            KusOperator.NOT_SET -> {
                false
            }
            else -> {
                return when (propertyName?.propertyType) {
                    KusSessionPropertyType.LANGUAGE -> {
                        // The criterion value must be a String, otherwise the cast throws and the
                        // criterion fails upstream; Locale normalizes the language, so "EN" gives
                        // "en", and an engine locale of en_US gives "en", so EQUALS passes.
                        val left = Locale(criterion.value as String).language
                        val right = locale.language
                        compare(right, left!!, criterion.operator!!)
                    }
                    KusSessionPropertyType.USER_AGENT -> {
                        // The user agent is the property side, so CONTAINS "iphone" asks whether
                        // the agent string holds that text, ignoring case.
                        compare(userAgentString, criterion.value!!, criterion.operator!!)
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    /**
     * A null operator fails the criterion. A null property value passes only NOT_SET: a null email
     * with NOT_SET gives true, with EQUALS false. A non-null value passes IS_SET and fails NOT_SET
     * before the criterion value is read.
     */
    private fun checkCriterion(
        criterion: KusCriterion,
        propertyValue: Any?,
    ): Boolean {
        val criterionValue = criterion.value
        val operator = criterion.operator ?: return false

        if (propertyValue == null) {
            return criterion.operator == KusOperator.NOT_SET
        } else if (criterion.operator == KusOperator.IS_SET) {
            return true
        } else if (criterion.operator == KusOperator.NOT_SET) {
            return false
        }

        // Every remaining operator needs a criterion value; this throw is logged upstream and
        // yields false.
        if (criterionValue == null) {
            throw KusUnsupportedKusCriterionPropertyException("null")
        }

        // Only these scalar runtime types reach compare; any other property value type makes the
        // criterion fail through the logged exception.
        if (propertyValue !is String &&
            propertyValue !is Int &&
            propertyValue !is Double &&
            propertyValue !is Boolean &&
            propertyValue !is Long
        ) {
            throw KusUnsupportedCustomerPropertyException(propertyValue.toString())
        }

        return compare(propertyValue, criterionValue, operator)
    }

    /**
     * The when has no else, so each new customer property type needs a branch here to compile. A
     * missing conversation count or custom attribute yields null, which only NOT_SET accepts.
     */
    private fun getPropertyValue(
        property: KusCustomerProperty,
        customer: KusCurrentCustomer,
    ): Any? {
        return when (property.propertyType) {
            KusCustomerPropertyType.ID -> customer.id
            KusCustomerPropertyType.NAME -> customer.name
            KusCustomerPropertyType.COMPANY -> customer.company
            KusCustomerPropertyType.EMAIL -> customer.email
            KusCustomerPropertyType.PHONE -> customer.phone
            KusCustomerPropertyType.SENTIMENT -> customer.sentiment
            KusCustomerPropertyType.CREATED_BY -> customer.createdBy
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE -> customer.avgSatisfactionScore
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING -> customer.avgSatisfactionRating
            KusCustomerPropertyType.ACTIVITY_AT -> customer.activityAt
            KusCustomerPropertyType.CREATED_AT -> customer.createdAt
            KusCustomerPropertyType.LAST_MESSAGE_AT -> customer.lastMessageAt
            KusCustomerPropertyType.LAST_MESSAGE_SENT_AT -> customer.lastMessageSentAt
            KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT -> customer.lastOutboundMsgSentAt
            KusCustomerPropertyType.LAST_SEEN_AT -> customer.lastSeenAt
            KusCustomerPropertyType.SIGNED_UP_AT -> customer.signedUpAt
            KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO -> customer.lastMessageUnrespondedTo
            KusCustomerPropertyType.CONVERSATION_COUNTS_ALL -> customer.conversationCount?.all
            KusCustomerPropertyType.CONVERSATION_COUNTS_DONE -> customer.conversationCount?.done
            KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN -> customer.conversationCount?.open
            KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED -> customer.conversationCount?.snoozed
            KusCustomerPropertyType.CUSTOM ->
                customer.customAttributes?.find { it.name == property.name }?.value
        }
    }

    /**
     * The scalar path runs first; a List criterion value is not Comparable, so its cast throws
     * ClassCastException and control moves to the list path. Any other exception becomes a
     * criterion-property exception.
     */
    private fun compare(
        propertyValue: Any,
        criterionValue: Any,
        operator: KusOperator,
    ): Boolean {
        try {
            return compareImpl(
                propertyValue as Comparable<Any>,
                criterionValue as Comparable<Any>,
                operator,
            )
        } catch (e: ClassCastException) {
            // will be handled below
        } catch (e: Exception) {
            throw KusUnsupportedKusCriterionPropertyException(criterionValue.toString())
        }

        // If the criterion value is not a List either, or the list comparison throws, the
        // criterion-property exception makes the criterion fail.
        try {
            return compareImpl(
                propertyValue as Comparable<Any>,
                criterionValue as List<Any>,
                operator,
            )
        } catch (e: Exception) {
            throw KusUnsupportedKusCriterionPropertyException(criterionValue.toString())
        }
    }

    private fun compareImpl(
        propertyValue: Comparable<Any>,
        criterionValue: Comparable<Any>,
        operator: KusOperator,
    ): Boolean {
        // Lowercasing both sides makes "Bob" EQUALS "bob" true.
        val criterionValueAdjusted =
            if (criterionValue is String) {
                criterionValue.lowercase() as Comparable<Any>
            } else {
                criterionValue
            }
        val propertyValueAdjusted =
            if (propertyValue is String) {
                propertyValue.lowercase() as Comparable<Any>
            } else {
                propertyValue
            }
        return when (operator) {
            // Equality is plain equals, so different numeric types never match: Int 5 and Long 5
            // are unequal.
            KusOperator.EQUALS -> propertyValueAdjusted == criterionValueAdjusted
            KusOperator.NOT_EQUALS -> propertyValueAdjusted != criterionValueAdjusted
            KusOperator.CONTAINS -> {
                try {
                    // Containment works on string forms, so a numeric property 12345 CONTAINS "23"
                    // is true.
                    propertyValueAdjusted.toString().contains(criterionValueAdjusted.toString())
                } catch (ex: Exception) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString(),
                    )
                }
            }
            KusOperator.NOT_CONTAINS -> {
                try {
                    !propertyValueAdjusted.toString().contains(criterionValueAdjusted.toString())
                } catch (ex: Exception) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString(),
                    )
                }
            }
            // Ordering uses the unlowercased originals and compareTo; mismatched types such as Int
            // against String throw ClassCastException, which compare then routes into the failing
            // list path.
            KusOperator.LT -> propertyValue < criterionValue
            KusOperator.LTE -> propertyValue <= criterionValue
            KusOperator.GT -> propertyValue > criterionValue
            KusOperator.GTE -> propertyValue >= criterionValue
            else -> throw KusUnsupportedOperatorException(
                operator,
                propertyValue.toString(),
                criterionValue.toString(),
            )
        }
    }

    /**
     * Handles list criterion values. String elements and a String property are lowercased, so "EN"
     * IN ["en", "fr"] is true. An empty list makes IN and CONTAINS_ANY_OF false, and NOT_IN and
     * NOT_CONTAINS_ANY_OF true.
     */
    private fun compareImpl(
        propertyValue: Comparable<Any>,
        criterionValue: List<Any>,
        operator: KusOperator,
    ): Boolean {
        val propertyValueAdjusted = if (propertyValue is String) propertyValue.lowercase() as Comparable<Any> else propertyValue
        val asListAdjusted =
            criterionValue.map {
                if (it is String) {
                    it.lowercase()
                } else {
                    it
                }
            }
        return when (operator) {
            KusOperator.IN -> asListAdjusted.contains(propertyValueAdjusted)
            KusOperator.NOT_IN -> !asListAdjusted.contains(propertyValueAdjusted)
            KusOperator.CONTAINS_ANY_OF -> {
                // The substring operators need a String property; anything else throws, which
                // makes the criterion fail.
                val propertyValueString = propertyValueAdjusted as? String
                val criterionStrings = asListAdjusted as? List<String>
                if (propertyValueString == null || criterionStrings == null) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString(),
                    )
                }
                // "hello world" against ["foo", "WORLD"] is true because lowercased "world" is a
                // substring.
                criterionStrings.any { propertyValueString.contains(it) }
            }
            KusOperator.NOT_CONTAINS_ANY_OF -> {
                val propertyValueString = propertyValueAdjusted as? String
                val criterionStrings = asListAdjusted as? List<String>
                if (propertyValueString == null || criterionStrings == null) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString(),
                    )
                }
                !criterionStrings.any { propertyValueString.contains(it) }
            }
            else -> throw KusUnsupportedOperatorException(
                operator,
                propertyValue.toString(),
                criterionValue.toString(),
            )
        }
    }
}
