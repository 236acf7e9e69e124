package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant

/** A copy of these options with the given schedule, assistant or brand in place of its own. */
internal fun DranebexCoreOptions.copyWith(
    businessScheduleId: String? = this.businessScheduleId,
    chatActiveAssistant: KusActiveAssistant? = this.chatActiveAssistant,
    chatBrandId: String? = this.brandId,
): DranebexCoreOptions =
    DranebexCoreOptions.Builder(
        hostDomain, businessScheduleId, knowledgeBaseId, logLevel, chatActiveAssistant, chatBrandId,
        showAllBrandsConversationHistory, locale,
    ).build()
