/*
 * Holds the chat UI configuration, which can only be created through the nested Builder because
 * the constructor is private. Callers chain Builder setters, each storing one value and returning
 * the same Builder, then call build to pass every value into a new options object. Most options
 * are read-only after build, but businessScheduleId, chatActiveAssistant and brandId stay
 * reassignable on the result.
 */
package com.dranebex.ui

import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.utils.log.KusLogLevel
import java.util.Locale

/**
 * Parameter order must match the argument list in build, which passes all fourteen values
 * positionally.
 */
class DranebexOptions private constructor(
    val hostDomain: String?,
    var businessScheduleId: String?,
    val knowledgeBaseId: String?,
    val logLevel: KusLogLevel?,
    val shouldHideNewConversationButton: Boolean,
    val shouldHideHistoryNavigation: Boolean,
    val hideKbArticleShare: Boolean,
    val userLocale: Locale?,
    val useAppLocales: Boolean,
    val chatAssistantId: String?,
    var chatActiveAssistant: KusActiveAssistant?,
    var brandId: String?,
    val showAllBrandsConversationHistory: Boolean = false,
    val showInAppNotifications: Boolean
) {
    /**
     * Unset values keep these defaults: null for the strings, level, locale and assistant, and
     * false for the flags except showInAppNotifications, which starts true. Each setter overwrites
     * any earlier value, so the last call wins.
     */
    data class Builder(
        private var hostDomain: String? = null,
        private var businessScheduleId: String? = null,
        private var knowledgeBaseId: String? = null,
        private var logLevel: KusLogLevel? = null,
        private var shouldHideNewConversationButton: Boolean = false,
        private var shouldHideHistoryNavigation: Boolean = false,
        private var hideKbArticleShare: Boolean = false,
        private var userLocales: Locale? = null,
        private var useAppLocales: Boolean = false,
        @Deprecated("Prefer assistantSetting")
        private var chatAssistantId: String? = null,
        private var activeAssistant: KusActiveAssistant? = null,
        private var brandId: String? = null,
        private var showAllBrandsConversationHistory: Boolean = false,
        private var showInAppNotifications: Boolean = true
    ) {

        fun setHostDomain(hostDomain: String): Builder {
            this.hostDomain = hostDomain
            return this
        }

        fun setBusinessScheduleId(businessScheduleId: String): Builder {
            this.businessScheduleId = businessScheduleId
            return this
        }

        @Deprecated("KnowledgeBaseID is deprecated in favor of BrandID", ReplaceWith("setBrandId()"))
        fun setKnowledgeBaseId(knowledgeBaseId: String): Builder {
            this.knowledgeBaseId = knowledgeBaseId
            return this
        }

        @Deprecated("setLogLevel(Int) is deprecated in favor of setLogLevel(KusLogLevel)")
        fun setLogLevel(logLevel: Int): Builder {
            // Converts the number through KusLogLevel.fromLevel. Both setLogLevel overloads write
            // the same field, so whichever runs last applies.
            this.logLevel = KusLogLevel.fromLevel(logLevel)
            return this
        }

        fun setLogLevel(option: KusLogLevel): Builder {
            logLevel = option
            return this
        }

        fun hideNewConversationButton(isHidden: Boolean): Builder{
            shouldHideNewConversationButton = isHidden
            return this
        }

        fun hideHistoryNavigation(isHidden: Boolean): Builder{
            shouldHideHistoryNavigation = isHidden
            return this
        }

        fun hideKbArticleShare(isHidden: Boolean): Builder {
            hideKbArticleShare = isHidden
            return this
        }

        fun setUserLocale(locale: Locale): Builder{
            // Kept in userLocales, which build hands to the userLocale property. It is stored
            // separately from the useAppLocales flag, and both reach the options object.
            userLocales = locale
            return this
        }

        fun useAppLocales(enabled: Boolean): Builder {
            useAppLocales = enabled
            return this
        }

        @Deprecated("Prefer setChatAssistant")
        fun setChatAssistantId(assistantId: String): Builder {
            // Writes activeAssistant rather than chatAssistantId, wrapping the id in
            // KusActiveAssistant.WithId. A later setChatAssistant call replaces it, and the
            // reverse also holds.
            activeAssistant = KusActiveAssistant.WithId(assistantId)
            return this
        }

        fun setChatAssistant(activeAssistant: KusActiveAssistant): Builder {
            this.activeAssistant = activeAssistant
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

        fun showInAppNotifications(enabled: Boolean): Builder {
            showInAppNotifications = enabled
            return this
        }

        fun build(): DranebexOptions {
            // Each call creates a new options object from the current field values, so one Builder
            // can produce several. Setter calls made after build only reassign Builder fields and
            // leave already built options unchanged.
            return DranebexOptions(
                hostDomain, businessScheduleId, knowledgeBaseId,
                logLevel, shouldHideNewConversationButton, shouldHideHistoryNavigation,
                hideKbArticleShare, userLocales, useAppLocales, chatAssistantId, activeAssistant,
                brandId, showAllBrandsConversationHistory, showInAppNotifications
            )
        }
    }
}
