// Stand-in for the chat SDK's service locator and its background setup (setupInScope). The real
// ones wire the providers to the vendor's chat service (REST, PubNub, push), which can't be had
// here: the chat provider answers that the service is unavailable, the token repository reads
// the token the SDK stored in its preferences. Only the members DranebexCore and
// DranebexCoreManager call.
package com.dranebex.core

import android.content.Context
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString
import com.dranebex.core.utils.helpers.KusSharedPreferencesImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope

internal object KusServiceLocator {
    private val sharedMoshi: Moshi by lazy {
        Moshi.Builder().add(KusCurrentCustomerJsonAdapter()).add(KotlinJsonAdapterFactory()).build()
    }

    fun getChatProvider(context: Context): KusChatProvider = KusUnavailableChatProvider

    fun getKBProvider(context: Context): KusKbProvider = object : KusKbProvider {}

    fun getPollerConfigProvider(): KusPollerConfigProvider = object : KusPollerConfigProvider {}

    @Suppress("FunctionName")
    fun KusPushRegistrationProvider(context: Context): KusPushRegistrationProvider =
        object : KusPushRegistrationProvider {}

    fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository =
        object : KusTrackingTokenRepository {
            private val prefs = KusSharedPreferencesImpl(context)

            override val token: KusTrackingToken?
                get() {
                    val token = prefs.getTrackingToken() ?: return null
                    val claims = token.split(".").getOrNull(1)?.jsonFromBase64EncodedJsonString()
                    return KusTrackingToken(
                        token,
                        prefs.getTokenVerified() ?: false,
                        claims?.optString("externalId")?.ifEmpty { null },
                        claims?.optString("email")?.ifEmpty { null },
                    )
                }
        }

    fun getMoshi(): Moshi = sharedMoshi
}

/** The SDK's setup loads settings and registers for push with the service: there is none here. */
internal fun CoroutineScope.setupInScope(context: Context) = Unit
