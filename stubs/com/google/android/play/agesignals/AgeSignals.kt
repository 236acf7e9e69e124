// Stand-in for Google Play's Age Signals API (com.google.android.play:age-signals, not served by the
// registries here). It answers through Play Store services, which this device doesn't have: every request
// fails with the API-not-available error code (-1), as the real client does where Play is missing.
package com.google.android.play.agesignals

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AgeSignalsException(val errorCode: Int) : Exception("Age Signals error $errorCode")

class AgeSignalsAccessRequest private constructor(val activity: Activity?) {
    class Builder {
        private var activity: Activity? = null
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun build() = AgeSignalsAccessRequest(activity)
    }
    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class AgeSignalsRequest private constructor() {
    class Builder {
        fun build() = AgeSignalsRequest()
    }
    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class AgeSignalsAccessResult(private val status: Int) {
    fun ageSignalsStatus(): Int = status
}

class AgeSignalsResult(private val lower: Int?, private val upper: Int?, private val source: Int?) {
    fun ageLower(): Int? = lower
    fun ageUpper(): Int? = upper
    fun ageRangeSource(): Int? = source
}

class AgeSignalsManager internal constructor(private val context: Context) {
    fun requestAgeSignalsAccess(request: AgeSignalsAccessRequest): Task<AgeSignalsAccessResult> =
        Tasks.forException(AgeSignalsException(API_NOT_AVAILABLE))

    fun checkAgeSignals(request: AgeSignalsRequest): Task<AgeSignalsResult> =
        Tasks.forException(AgeSignalsException(API_NOT_AVAILABLE))

    private companion object {
        const val API_NOT_AVAILABLE = -1
    }
}

object AgeSignalsManagerFactory {
    @JvmStatic fun create(context: Context) = AgeSignalsManager(context.applicationContext)
}
