// Stand-in for Google Play's Age Signals API (com.google.android.play:age-signals, not served by the
// registries here). It answers for the device's Google account (the first AccountManager account of type
// com.google): access is granted (status 1), and the age range is the one kept on that account as its user
// data "age_lower", "age_upper" (whole years) and "age_range_source" (a number); a key not set gives null.
// With no Google account every request fails with the API-not-available error code (-1).
package com.google.android.play.agesignals

import android.accounts.Account
import android.accounts.AccountManager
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
    private val accounts = AccountManager.get(context)

    private fun googleAccount(): Account? = accounts.getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()

    fun requestAgeSignalsAccess(request: AgeSignalsAccessRequest): Task<AgeSignalsAccessResult> =
        if (googleAccount() == null) Tasks.forException(AgeSignalsException(API_NOT_AVAILABLE))
        else Tasks.forResult(AgeSignalsAccessResult(ACCESS_GRANTED))

    fun checkAgeSignals(request: AgeSignalsRequest): Task<AgeSignalsResult> {
        val account = googleAccount() ?: return Tasks.forException(AgeSignalsException(API_NOT_AVAILABLE))
        fun read(key: String) = accounts.getUserData(account, key)?.toIntOrNull()
        return Tasks.forResult(AgeSignalsResult(read("age_lower"), read("age_upper"), read("age_range_source")))
    }

    private companion object {
        const val API_NOT_AVAILABLE = -1
        const val ACCESS_GRANTED = 1
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}

object AgeSignalsManagerFactory {
    @JvmStatic fun create(context: Context) = AgeSignalsManager(context.applicationContext)
}
