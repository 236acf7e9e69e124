/*
 * Wraps the reCAPTCHA Android client for JavaScript. initializeRecaptcha fetches a client for a
 * site key and keeps it in a field, and getRecaptchaToken uses that client to run a named custom
 * action and resolves with the token. The calls must happen in that order, since a token request
 * made before a client is stored is rejected at once. Both run their work as coroutines on an
 * IO-dispatched scope owned by the module, which invalidate cancels when the module is torn down.
 */
package com.privafen.gametime.nativeModules.recaptcha

import android.app.Application

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RecaptchaModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    /**
     * Null until initializeRecaptcha succeeds; written from a coroutine and read on the calling
     * thread by getRecaptchaToken.
     */
    private var recaptchaClient: RecaptchaClient? = null

    private val moduleScope = CoroutineScope(Dispatchers.IO)

    override fun getName(): String = "RecaptchaModule"
    override fun invalidate() {
        moduleScope.cancel()
    }

    @ReactMethod
    fun initializeRecaptcha(key: String, promise: Promise) {
        moduleScope.launch {
            try {
                // Any failure in this block, including a failed cast or a fetchClient error, is
                // caught below and becomes a RECAPTCHA_INIT_ERROR rejection.
                val application = reactApplicationContext.applicationContext as Application
                recaptchaClient = Recaptcha.fetchClient(application, key)
                promise.resolve(Arguments.createMap())
            } catch (e: Exception) {
                promise.reject(
                    "RECAPTCHA_INIT_ERROR",
                    e.message ?: "Failed to init Recaptcha",
                    e
                )
            }
        }
    }

    @ReactMethod
    fun getRecaptchaToken(actionName: String, promise: Promise) {
        // Copied to a local so the null check and the launched coroutine use the same client even
        // if the field changes later.
        val client = recaptchaClient

        if (client == null) {
            promise.reject("RECAPTCHA_FAILED_TO_INIT", "Failed to init Recaptcha")
            return
        }

        moduleScope.launch {
            try {
                val action = RecaptchaAction.custom(actionName)
                // The timeout is 10000 milliseconds. The returned Result holds either the token or
                // the error, so exactly one of the two handlers below settles the promise.
                val token = client.execute(action, 10000L)
                token.onSuccess { tokenStr ->
                    if (tokenStr.isNotEmpty()) {
                        val result = Arguments.createMap().apply {
                            putString("token", tokenStr)
                        }
                        promise.resolve(result)
                    } else {
                        promise.reject("RECAPTCHA_EMPTY_TOKEN", "Recaptcha token is empty")
                    }
                }
                token.exceptionOrNull()?.let { errorOnGetToken ->
                    promise.reject(
                        "RECAPTCHA_API_ERROR",
                        errorOnGetToken.message ?: "Recaptcha API error",
                        errorOnGetToken
                    )
                }
            } catch (e: Exception) {
                promise.reject(
                    "RECAPTCHA_FATAL_ERROR",
                    e.message ?: "Recaptcha API error",
                    e
                )
            }
        }
    }
}
