/*
 * Holds chat assistant rules: each rule has an optional name and id, criteria, and a list of
 * actions, and hasAiAutomationId defaults to false when not given. Criteria split single criteria
 * into andCriteria and orCriteria lists. Each criterion names a customer or session property, one
 * of the fourteen KusOperator operators, and an untyped value. An action's input names a pending
 * assistant and a start dialog.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** Read by the checked-in KusAssistantRuleJsonAdapter (constructor order fixed there). */
@JsonClass(generateAdapter = true)
data class KusAssistantRule(
    val name: String?,
    val id: String?,
    val criteria: KusCriteria?,
    val actions: List<KusAssistantAction>?,
    val hasAiAutomationId: Boolean? = false,
)

data class KusCriteria(
    val andCriteria: List<KusCriterion>?,
    val orCriteria: List<KusCriterion>?,
)

/**
 * Both property fields are nullable, and nothing here makes exactly one of them required.
 */
data class KusCriterion(
    val customerProperty: KusCustomerProperty?,
    val sessionProperty: KusSessionProperty?,
    val operator: KusOperator?,
    val value: Any?,
)

/** A customer field; name is the custom attribute's name when propertyType is CUSTOM. */
data class KusCustomerProperty(
    val propertyType: KusCustomerPropertyType,
    val name: String? = null,
)

data class KusSessionProperty(
    val propertyType: KusSessionPropertyType,
)

enum class KusCustomerPropertyType {
    ID, NAME, COMPANY, EMAIL, PHONE, SENTIMENT, CREATED_BY,
    SATISFACTION_LEVEL_AVG_SCORE, SATISFACTION_LEVEL_AVG_RATING,
    ACTIVITY_AT, CREATED_AT, LAST_MESSAGE_AT, LAST_MESSAGE_SENT_AT, LAST_OUTBOUND_MSG_SENT_AT,
    LAST_SEEN_AT, SIGNED_UP_AT, LAST_MESSAGE_UNRESPONDED_TO,
    CONVERSATION_COUNTS_ALL, CONVERSATION_COUNTS_DONE, CONVERSATION_COUNTS_OPEN, CONVERSATION_COUNTS_SNOOZED,
    CUSTOM,
}

enum class KusSessionPropertyType {
    LANGUAGE, USER_AGENT,
}

enum class KusOperator {
    EQUALS, NOT_EQUALS, CONTAINS, NOT_CONTAINS, CONTAINS_ANY_OF, NOT_CONTAINS_ANY_OF,
    LT, LTE, GT, GTE, IN, NOT_IN, IS_SET, NOT_SET,
}

data class KusAssistantAction(
    val input: Input?,
) {
    data class Input(val pendingAssistant: PendingAssistant?)

    data class PendingAssistant(val assistant: String?, val startDialog: String?)
}
