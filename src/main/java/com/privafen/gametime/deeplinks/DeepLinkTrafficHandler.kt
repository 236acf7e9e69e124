/*
 * Labels a visit as ai_referral, campaign, organic_search, social or direct from a UTM source and
 * a referrer. The labels come from case-insensitive substring checks against the keyword, domain
 * and package lists. A non-blank UTM source decides the result alone. The referrer is used only
 * when the UTM source is null or blank.
 */
package com.privafen.gametime.deeplinks

// --- AI domain keywords for UTM matching ---
private val aiKeywords = listOf("perplexity.ai", "chat.openai.com", "chatgpt.com", "claude.ai", "gemini.google.com", "copilot.microsoft.com", "perplexity", "openai", "chatgpt", "claude", "gemini", "copilot")
private val aiDomains = listOf("perplexity.ai", "chat.openai.com", "chatgpt.com", "claude.ai", "gemini.google.com", "copilot.microsoft.com")
private val aiPackages = listOf("ai.perplexity.app.android", "com.openai.chatgpt")
private val searchEngineDomains = listOf("google.com", "bing.com", "duckduckgo.com", "yahoo.com", "search.brave.com", "yandex.com", "baidu.com", "ecosia.org")
private val searchEnginePackages = listOf("com.google.android.googlequicksearchbox", "com.microsoft.bing", "com.duckduckgo.mobile.android", "com.yahoo.mobile.client.android.search", "org.ecosia.android")
private val socialDomains = listOf("facebook.com", "instagram.com", "twitter.com", "//x.com", "linkedin.com", "youtube.com", "reddit.com", "tiktok.com")
private val socialPackages = listOf("com.facebook.katana", "com.facebook.orca", "com.instagram.android", "com.twitter.android", "com.linkedin.android", "com.google.android.youtube", "com.reddit.frontpage", "com.zhiliaoapp.musically", "com.ss.android.ugc.trill")

fun classifyTraffic(utmSource: String?, referrer: String?): String = when {
    !utmSource.isNullOrBlank() -> {
        val lower = utmSource.lowercase()
        // Any non-blank UTM source is at least campaign. For example, "ChatGPT_share" lowercases
        // to text containing chatgpt and becomes ai_referral.
        if (aiKeywords.any { lower.contains(it) }) "ai_referral" else "campaign"
    }
    !referrer.isNullOrBlank() -> {
        val lower = referrer.lowercase()
        when {
            aiDomains.any { lower.contains(it) } -> "ai_referral"
            aiPackages.any { lower.contains(it) } -> "ai_referral"
            searchEngineDomains.any { lower.contains(it) } -> "organic_search"
            searchEnginePackages.any { lower.contains(it) } -> "organic_search"
            socialDomains.any { lower.contains(it) } -> "social"
            socialPackages.any { lower.contains(it) } -> "social"
            else -> "direct"
        }
    }
    else -> "direct"
}
