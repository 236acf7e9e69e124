/*
 * Checks a dot-separated API key by reading a JSON payload from its second segment, requiring a
 * non-blank orgName and a roles array holding exactly one "org.tracking" entry, and returns org,
 * orgName and pod as DranebexAPIInfo. setup initialises the chat provider before running
 * setupInScope, and kbHostDomain maps the configured host domain to a short name.
 */
package com.dranebex.core

import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString
import kotlinx.coroutines.coroutineScope

internal object DranebexCoreManager {

    @Throws(AssertionError::class)
    fun verifyApiKeyAndGetOrgInfo(apiKey: String): DranebexAPIInfo {
        if (apiKey.trim().isBlank()) {
            throw AssertionError("Dranebex requires a valid API key")
        }

        val components =
            apiKey.split(".")
        // At least three segments are needed: "a.b" splits into 2 and is rejected, while "a.b.c"
        // passes and its payload segment is "b".
        if (components.size <= 2) {
            throw AssertionError("Dranebex API key has unexpected format")
        }

        val jsonObject = components[1].jsonFromBase64EncodedJsonString()
        val org = jsonObject.getString("org")
        val orgName = jsonObject.getString("orgName")
        val pod: String? = jsonObject.getString("pod")

        if (orgName.isNullOrBlank()) {
            throw AssertionError("Dranebex API key missing expected field: orgName")
        }

        val roles = jsonObject.getJSONArray("roles")
        // Exactly one role is accepted, so ["org.tracking", "x"] fails, as does an empty array.
        if (roles.length() != 1 || roles.get(0) != "org.tracking") {
            throw AssertionError("Dranebex API key contains invalid roles. Use API key with only `org.tracking` role")
        }

        return DranebexAPIInfo(org = org!!, orgName = orgName!!, pod = pod!!)
    }

    suspend fun setup() {
        val context = DranebexCore.getInstance().context
        val chatProvider = KusServiceLocator.getChatProvider(context = context)
        chatProvider.init()
        // coroutineScope makes setup suspend until every coroutine launched in this scope by
        // setupInScope has completed.
        coroutineScope { setupInScope(context) }
    }

    internal fun kbHostDomain(): String {
        val hostDomain = DranebexCore.hostDomain()
        // "helpapp" is checked before "helpsimply" and the first match wins. Any other host gives
        // "dranebex".
        return when {
            hostDomain.contains("helpapp") -> {
                return "helpapp"
            }

            hostDomain.contains("helpsimply") -> {
                return "helpsimply"
            }

            else -> {
                return "dranebex"
            }
        }
    }
}
