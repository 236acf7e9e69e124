// Stand-in for Google's reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha, not served by the
// registries here). A client is made for a non-blank site key (a blank one is refused). Its execute(action)
// issues a token for that site key and action, built from them, a random nonce and the device's clock, so each
// call gives a new one; no reCAPTCHA service is reached, and nothing here assesses the token.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw IllegalArgumentException("Site key is blank")
        return RecaptchaClient(siteKey)
    }
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.success("$siteKey:${action.action}:${UUID.randomUUID()}:${System.currentTimeMillis()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}
