// Stand-in for Google's reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha, not served by the
// registries here). A client is made for a non-blank site key; asking it for a token fails, because the
// reCAPTCHA service can't be reached from here, so no token is ever issued and the bot check stays in force.
package com.google.android.recaptcha

import android.app.Application
import java.io.IOException

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw IllegalArgumentException("Site key is blank")
        return RecaptchaClient(siteKey)
    }
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.failure(IOException("reCAPTCHA service unreachable: no token for action ${action.action} (site key $siteKey)"))
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}
