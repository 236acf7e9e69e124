/*
 * Holds the process-wide SDK singleton and its shared options. init verifies the API key, builds
 * one instance from the returned org info, and starts manager setup on a background coroutine.
 * getInstance hands that instance out, or throws until init has succeeded. Instance methods build
 * URLs from the org name and the current options, and reach providers through the service locator.
 * Each override method first writes its choice into the companion-level options, so later reads of
 * those options see it, and then calls the chat provider.
 */
package com.dranebex.core

import android.app.Application
import android.content.Context
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusLogLevel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock

internal class DranebexCore private constructor(
    private val application: Application,
    internal val orgId: String,
    internal val orgName: String,
    private val kbTopLevelDomain: String,
) {
    val context: Context get() = application.applicationContext

    fun kbBaseUrl(domain: String?): String {
        return "https://${domain ?: orgName}.${DranebexCoreManager.kbHostDomain()}.$kbTopLevelDomain"
    }

    /**
     * hostDomain() is read on every call, so changes to the options after init show up in the next
     * URL.
     */
    internal fun baseUrl(): String {
        return "https://$orgName.api.${hostDomain()}"
    }

    fun logOut() {
        kusChatProvider().logOut()
    }

    fun kusChatProvider(): KusChatProvider {
        return KusServiceLocator.getChatProvider(context)
    }

    fun kusKbProvider(): KusKbProvider {
        return KusServiceLocator.getKBProvider(context)
    }

    fun kusPollingConfigProvider(): KusPollerConfigProvider {
        return KusServiceLocator.getPollerConfigProvider()
    }

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider {
        return KusServiceLocator.KusPushRegistrationProvider(context)
    }

    internal fun kusTrackingTokenRepository(): KusTrackingTokenRepository {
        return KusServiceLocator.provideTrackingTokenRepository(context)
    }

    internal fun moshi(): Moshi {
        return KusServiceLocator.getMoshi()
    }

    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        // With no options passed to init, defaults are built from the current host domain and log
        // level so copyWith has a base; the schedule id is stored before the provider call,
        // whatever that call returns.
        dranebexOptions =
            (dranebexOptions ?: DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build())
                .copyWith(businessScheduleId = scheduleId)

        return kusChatProvider().overrideBusinessSchedule(scheduleId)
    }


    /**
     * Only records the assistant in the options; no provider call is made.
     */
    internal fun updateCoreOptions(chatActiveAssistant: KusActiveAssistant) {
        dranebexOptions =
            (dranebexOptions ?: DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build())
                .copyWith(chatActiveAssistant = chatActiveAssistant)
    }


    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        dranebexOptions =
            (dranebexOptions ?: DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build())
                .copyWith(chatActiveAssistant = KusActiveAssistant.WithId(assistantId))

        return kusChatProvider().overrideAssistant(assistantId)
    }

    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> {
        dranebexOptions =
            (dranebexOptions ?: DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build())
                .copyWith(chatActiveAssistant = activeAssistant)

        return kusChatProvider().changeActiveAssistant(activeAssistant)
    }

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        dranebexOptions =
            (dranebexOptions ?: DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build())
                .copyWith(chatBrandId = brandId)

        return kusChatProvider().overrideBrand(brandId)
    }

    /**
     * Returns an Error only when both arguments are null. A missing or unverified token gives
     * false. External id is compared before email, both ignoring case; e.g. userId "ABC" against
     * token externalId "abc" returns true without checking email.
     */
    fun isLoggedIn(userEmail: String? = null, userId: String? = null): KusResult<Boolean> {
        if (userEmail == null && userId == null) {
            return KusResult.Error(KusApplicationException("Provide at least one of email or externalId"))
        }

        val token = kusTrackingTokenRepository().token
            ?: return KusResult.Success(false)

        if (!token.verified) return KusResult.Success(false)

        val isLoggedInWithExternalId = userId?.equals(token.externalId, ignoreCase = true) ?: false
        if (isLoggedInWithExternalId) return KusResult.Success(true)

        val isLoggedInWithEmail = userEmail?.equals(token.email, ignoreCase = true) ?: false
        if (isLoggedInWithEmail) return KusResult.Success(true)

        return KusResult.Success(false)
    }

    companion object {
        /**
         * Volatile so a write made by init on one thread is seen by reads on other threads.
         */
        @Volatile
        private var instance: DranebexCore? = null

        @Volatile
        internal var dranebexOptions: DranebexCoreOptions? = null

        /**
         * A SupervisorJob keeps one failed child coroutine from cancelling the scope or its
         * siblings.
         */
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.Default + job)

        private val lock = ReentrantLock()

        @Throws(AssertionError::class)
        fun init(
            application: Application,
            apiKey: String,
            dranebexCoreOptions: DranebexCoreOptions? = null,
        ): KusResult<Boolean> {
            // Holding the lock makes getInstance wait until this init has set the instance.
            lock.lock()
            return try {
                // Replaced even when the argument is null, which drops overrides stored earlier.
                dranebexOptions = dranebexCoreOptions
                KusLog.kusLogInfo("Initialising Dranebex SDK")

                // If this throws, the finally block still unlocks and instance keeps its previous
                // value.
                val orgInfo = DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey)
                val kbTopLevelDomain = if (orgInfo.podName == "prod2") "support" else "help"

                instance = DranebexCore(
                    application,
                    orgInfo.orgId,
                    orgInfo.orgName,
                    kbTopLevelDomain,
                )
                // Setup runs asynchronously, so Success is returned before it finishes.
                scope.launch {
                    DranebexCoreManager.setup()
                }
                KusResult.Success(true)
            } finally {
                lock.unlock()
            }
        }

        fun getInstance(): DranebexCore {
            lock.lock()
            return try {
                instance ?: throw KusNotInitializedException("Dranebex is not initialized")
            } finally {
                lock.unlock()
            }
        }

        fun logLevel(): KusLogLevel {
            // Falls back to Error when no options or no level were given.
            return dranebexOptions?.logLevel ?: KusLogLevel.Error
        }

        internal fun hostDomain(): String {
            return dranebexOptions?.hostDomain ?: "kustomerapp.com"
        }
    }
}
