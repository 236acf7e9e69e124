/*
 * Collects string parameters for a named event and logs that event to mParticle on a background
 * thread pool. track() first merges Apptimize test enrollments into the parameters. Both send
 * paths then copy the parameters with a "#" key prefix and pass them to trackInternal. The
 * volatile flag in trackInternal allows at most one send per builder. Failures while sending are
 * swallowed.
 */
package com.privafen.gametime.nativeModules.utilities

import com.apptimize.Apptimize
import com.apptimize.ApptimizeTestInfo
import com.mparticle.MPEvent
import com.mparticle.MParticle
import java.util.Collections
import java.util.Objects
import utils.BackgroundExecutor
import utils.isBlank

class TrackBuilder(eventName: String) {
    /**
     * Keys are stored without a prefix; the "#" prefix is added only in the copy made for sending.
     */
    private val parameters: MutableMap<String, String> = HashMap()
    @Volatile
    private var tracked = false
    private val eventName: String

    override fun toString(): String {
        return getParameters().toString()
    }

    /**
     * For example, event "Open" with parameter a=1 gives "Event name"=Open and "Parameters"={a=1}.
     */
    private fun getParameters(): Map<String, String> {
        val info: MutableMap<String, String> = HashMap()
        info["Event name"] = eventName
        info["Parameters"] = parameters.toString()
        return info
    }

    /**
     * A null value is stored as the string "null". A value whose text is empty is dropped. A
     * repeated key overwrites the earlier value.
     */
    fun addParameter(key: String, value: Any?): TrackBuilder {
        val valueString = value?.toString() ?: "null"
        if (!valueString.isEmpty()) {
            parameters[key] = valueString
        }
        return this
    }

    fun track() {
        BackgroundExecutor.threadPoolExecutor.execute {
            addApptimizeParameters()
            trackInternal(prefixParameterMap("#"))
        }
    }

    /**
     * Sends the event without adding Apptimize parameters.
     */
    fun trackRevenuetoMparticle(){
        BackgroundExecutor.threadPoolExecutor.execute {
            trackInternal(prefixParameterMap("#"))
        }
    }

    // An event is sent at most once per builder.
    private fun trackInternal(prefixedParams: Map<String, String>) {
        if (tracked) {
            return
        }
        tracked = true

        trackMParticle(eventName, prefixedParams)
    }

    /**
     * Adds nothing unless test info is present and non-empty and the user id is not blank.
     * Otherwise it adds one "AB.<testName>" entry per test.
     */
    private fun addApptimizeParameters() {
        val testInfo: Map<String, ApptimizeTestInfo> =
            Apptimize.getTestInfo() ?: return
        if (testInfo.isEmpty()) {
            return
        }
        val userId = Apptimize.getUserId()
        if (isBlank(userId)) {
            return
        }
        parameters["ApptimizeUserId"] = userId
        for ((_, info) in testInfo.entries) {
            parameters["AB.${info.testName}"] = info.enrolledVariantName
        }
    }

    /**
     * For example, {score=3} with prefix "#" becomes the read-only map {#score=3}.
     */
    private fun prefixParameterMap(prefix: String): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()

        for ((key, value) in parameters) {
            map[prefix + key] = value
        }

        return Collections.unmodifiableMap(map)
    }


    private fun trackMParticle(
        eventName: String,
        prefixedParams: Map<String, String>
    ) {
        try {
            // The sent flag is already set by this point, so a blank name means this builder never
            // logs anything.
            if (isBlank(eventName)) {
                return
            }
            val mpEvent: MPEvent =
                MPEvent.Builder(eventName).info(prefixedParams).build()
            // Any exception here, including the one from !! when there is no instance, is ignored.
            MParticle.getInstance()!!.logEvent(mpEvent)
        } catch (ignored: Exception) {
        }
    }

    private fun checkNotNull(value: String): String {
        Objects.requireNonNull(value)
        return value
    }

    init {
        this.eventName = checkNotNull(eventName)
    }
}
