/*
 * Holds SDK configuration built through a mutable, chainable Builder: each setter stores one value
 * and returns the same builder, and build passes the current values to the private constructor.
 * Fields left unset stay null, except showAllBrandsConversationHistory, which defaults to false.
 */
package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.utils.log.KusLogLevel
import java.util.Locale

/**
 * Private, so instances come only from Builder.build.
 */
class DranebexCoreOptions private constructor(
    val hostDomain: String?,
    val businessScheduleId: String?,
    val knowledgeBaseId: String?,
    val logLevel: KusLogLevel?,
    val chatActiveAssistant: KusActiveAssistant?,
    val brandId: String?,
    val showAllBrandsConversationHistory: Boolean = false,
    val locale: Locale?,
) {
    data class Builder(
        private var hostDomain: String? = null,
        private var businessScheduleId: String? = null,
        private var knowledgeBaseId: String? = null,
        private var logLevel: KusLogLevel? = null,
        private var chatActiveAssistant: KusActiveAssistant? = null,
        private var brandId: String? = null,
        private var showAllBrandsConversationHistory: Boolean = false,
        private var locale: Locale? = null,
    ) {
        fun setHostDomain(hostDomain: String): Builder {
            this.hostDomain = hostDomain
            return this
        }

        fun setBusinessScheduleId(businessScheduleId: String): Builder {
            this.businessScheduleId = businessScheduleId
            return this
        }

        /**
         * Sets knowledgeBaseId only; brandId is a separate field and stays unchanged.
         */
        @Deprecated("KnowledgeBaseID is deprecated in favor of BrandID", ReplaceWith("setBrandId()"))
        fun setKnowledgeBaseId(knowledgeBaseId: String): Builder {
            this.knowledgeBaseId = knowledgeBaseId
            return this
        }

        @Deprecated("Prefer the version with KusLogLevel")
        fun setLogLevel(logLevel: Int): Builder {
            this.logLevel = KusLogLevel.fromLevel(logLevel)
            return this
        }

        fun setLogLevel(logLevel: KusLogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        @Deprecated("Prefer setChatAssistant")
        fun setChatAssistantId(assistantId: String): Builder {
            // Shares the chatActiveAssistant field with setChatAssistant, so whichever is called
            // last wins.
            this.chatActiveAssistant =
                KusActiveAssistant.WithId(assistantId)
            return this
        }

        /**
         * Accepts null, which clears an assistant set earlier.
         */
        fun setChatAssistant(chatActiveAssistant: KusActiveAssistant?): Builder {
            this.chatActiveAssistant = chatActiveAssistant
            return this
        }

        fun setBrandId(brandId: String): Builder {
            this.brandId = brandId
            return this
        }

        fun setShowAllBrandsConversationHistory(showAllBrandsConversationHistory: Boolean): Builder {
            this.showAllBrandsConversationHistory = showAllBrandsConversationHistory
            return this
        }

        fun setUserLocale(locale: Locale): Builder {
            this.locale = locale
            return this
        }


        /**
         * Arguments are positional and several share the type String?, so their order must match
         * the constructor's; swapping businessScheduleId and knowledgeBaseId would still compile.
         * The builder stays usable, and each call yields a new options object from the values held
         * at that moment.
         */
        fun build() =
            DranebexCoreOptions(
                hostDomain,
                businessScheduleId,
                knowledgeBaseId,
                logLevel,
                chatActiveAssistant,
                brandId,
                showAllBrandsConversationHistory,
                locale
            )
    }
}
