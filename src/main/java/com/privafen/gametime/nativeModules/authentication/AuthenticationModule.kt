/*
 * Offers Google and Apple sign-in to JavaScript, settling each call's Promise with an ID token and
 * the raw nonce. The Google path finishes inside one coroutine: Credential Manager is asked for a
 * Google ID token, and a sign-in-button request is tried only when no credential is available. The
 * Apple path spans several callbacks. authWithApple saves the promise, a random state and a raw
 * nonce in companion fields, then opens the authorize URL in a Custom Tab. handleAppleCallback
 * settles the promise when a matching redirect URI arrives, while onActivityResult schedules a
 * delayed rejection for a tab closed without one, and only one Apple flow may be pending at a
 * time.
 */
package com.privafen.gametime.nativeModules.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.privafen.gametime.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import io.sentry.android.core.SentryLogcatAdapter
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ReactModule(name = AuthenticationModule.NAME)
class AuthenticationModule(
    reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext), ActivityEventListener {

    /**
     * Runs the delayed cancellation checks on the main thread; invalidate discards any that are
     * still queued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Registering here lets onActivityResult and onNewIntent reach this module; invalidate removes
     * the registration.
     */
    init {
        reactContext.addActivityEventListener(this)
    }

    /**
     * The pending Apple fields live in the companion object and would outlast this instance, so
     * they are cleared here; otherwise a later authWithApple would be refused as already in
     * progress.
     */
    override fun invalidate() {
        super.invalidate()
        reactApplicationContext.removeActivityEventListener(this)
        mainHandler.removeCallbacksAndMessages(null)
        pendingApplePromise = null
        pendingAppleState = null
        pendingAppleNonce = null
    }

    override fun getName(): String = NAME

    // --- Google ---

    @ReactMethod
    fun isGoogleAuthSupported(promise: Promise) {
        // Resolves true only for ConnectionResult.SUCCESS; any other status code or any exception
        // resolves false, so this method never rejects.
        try {
            val availability = GoogleApiAvailability.getInstance()
            val code = availability.isGooglePlayServicesAvailable(reactApplicationContext)
            promise.resolve(code == ConnectionResult.SUCCESS)
        } catch (error: Exception) {
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun authWithGoogle(promise: Promise) {
        val activity = currentActivity
        if (activity == null) {
            promise.reject(ERROR_NO_ACTIVITY, "No current activity available to present Google sign-in")
            return
        }

        // The same raw nonce goes into both request variants unhashed and is returned to JS with
        // the token, unlike the Apple flow, which sends a hash.
        val rawNonce = UUID.randomUUID().toString()
        val serverClientId = reactApplicationContext.getString(R.string.default_web_client_id)

        // Passing false offers every Google account on the device, not only accounts that already
        // authorized this app.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .setNonce(rawNonce)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Used only when the first request throws NoCredentialException.
        val fallbackRequest = GetCredentialRequest.Builder()
            .addCredentialOption(
                GetSignInWithGoogleOption.Builder(serverClientId)
                    .setNonce(rawNonce)
                    .build(),
            )
            .build()

        val credentialManager = CredentialManager.create(reactApplicationContext)

        CoroutineScope(Dispatchers.Main).launch {
            // GetCredentialCancellationException is a subclass of GetCredentialException, so its
            // catch must come first or cancellations would be reported as AUTH_FAILED.
            try {
                // Only NoCredentialException triggers the fallback; any other failure from the
                // first request, and every failure from the fallback, goes to the outer catches.
                val result = try {
                    credentialManager.getCredential(activity, request)
                } catch (noCredential: NoCredentialException) {
                    credentialManager.getCredential(activity, fallbackRequest)
                }

                val credential = result.credential
                // Only a custom credential of the Google ID token type is accepted; any other
                // credential returned, such as a password, rejects with INVALID_CREDENTIAL.
                if (credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                ) {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val response = Arguments.createMap().apply {
                        putString("idToken", googleIdTokenCredential.idToken)
                        putString("nonce", rawNonce)
                    }
                    promise.resolve(response)
                } else {
                    promise.reject(
                        ERROR_INVALID_CREDENTIAL,
                        "Unexpected credential type returned by Credential Manager",
                    )
                }
            } catch (cancellation: GetCredentialCancellationException) {
                promise.reject(ERROR_USER_CANCELLED, "User dismissed the Google sign-in sheet", cancellation)
            } catch (credentialError: GetCredentialException) {
                promise.reject(ERROR_AUTH_FAILED, credentialError.message ?: "Google sign-in failed", credentialError)
            } catch (error: Exception) {
                promise.reject(ERROR_UNKNOWN, error.message ?: "Unexpected error during Google sign-in", error)
            }
        }
    }

    // --- Apple ---
    //
    // authWithApple stores the promise and the expected state + nonce, then opens
    // Apple's authorize URL in a Custom Tab. handleAppleCallback settles the pending
    // promise when the redirect URI comes back into the app.

    @ReactMethod
    fun isAppleAuthSupported(promise: Promise) {
        // Supported when at least one app can open https links.
        try {
            val probeIntent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://"),
            )
            val activities = reactApplicationContext.packageManager.queryIntentActivities(probeIntent, 0)
            promise.resolve(activities.isNotEmpty())
        } catch (error: Exception) {
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun authWithApple(promise: Promise) {
        val activity = currentActivity
        if (activity == null) {
            promise.reject(ERROR_NO_ACTIVITY, "No current activity available to present Apple sign-in")
            return
        }

        // A second call while a flow is pending is rejected at once and leaves the first flow's
        // promise, state and nonce untouched.
        if (pendingApplePromise != null) {
            promise.reject(ERROR_AUTH_FAILED, "An Apple sign-in flow is already in progress")
            return
        }

        // The state and nonce are independent UUIDs. handleAppleCallback matches the state, and
        // the raw nonce is returned to JS, while Apple receives only its SHA-256 hex.
        val rawNonce = UUID.randomUUID().toString()
        val state = UUID.randomUUID().toString()
        val clientId = reactApplicationContext.getString(R.string.apple_services_id)
        val redirectUri = reactApplicationContext.getString(R.string.apple_redirect_uri)

        // These are set before the tab opens, so even a very fast redirect finds them. The catch
        // below clears them if the launch fails.
        pendingApplePromise = promise
        pendingAppleState = state
        pendingAppleNonce = rawNonce

        val hashedNonce = sha256(rawNonce)

        // handleAppleCallback reads state, code, id_token, error and the name fields from the
        // query of the URI that reaches the app, so whatever serves redirectUri must pass them on
        // that way.
        val authorizeUri = Uri.parse("https://appleid.apple.com/auth/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("response_type", "code id_token")
            .appendQueryParameter("response_mode", "form_post")
            .appendQueryParameter("scope", "name email")
            .appendQueryParameter("state", state)
            .appendQueryParameter("nonce", hashedNonce)
            .build()

        // If starting the tab throws, the pending fields are reset before rejecting; otherwise
        // every later attempt would be refused as already in progress.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.intent.data = authorizeUri
                Log.i(TAG, "authWithApple launching Custom Tab, redirectUri=$redirectUri")
                // startActivityForResult with REQUEST_CODE_APPLE_SSO is what lets onActivityResult
                // recognise that the tab has closed.
                activity.startActivityForResult(customTabsIntent.intent, REQUEST_CODE_APPLE_SSO)
            } catch (error: Exception) {
                pendingApplePromise = null
                pendingAppleState = null
                pendingAppleNonce = null
                promise.reject(ERROR_UNKNOWN, error.message ?: "Unable to launch Apple sign-in", error)
            }
        }
    }

    /**
     * Invoked after the Custom Tab closes. If the user cancelled before the redirect
     * arrived, the pending promise is still set. Schedule a short delayed check; if
     * `handleAppleCallback` ran first it will have cleared the state and the reject
     * is skipped.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        Log.i(TAG, "onActivityResult requestCode=$requestCode resultCode=$resultCode")
        // Results for other request codes, and any result other than RESULT_CANCELED, are ignored.
        // With no pending flow, the next line returns without scheduling anything.
        if (requestCode != REQUEST_CODE_APPLE_SSO) return
        if (resultCode != Activity.RESULT_CANCELED) return

        val state = pendingAppleState ?: return
        // Snapshot the state so the delayed check only cancels the flow that was open
        // when the tab closed; once that flow is settled the state no longer matches.
        mainHandler.postDelayed({
            // Worked example: the tab closes at 0 ms, and the redirect arrives through onNewIntent
            // at 300 ms, clearing the state. At 1000 ms the check finds null, which differs from
            // the snapshot, and does nothing. If no redirect arrives by 1000 ms, the flow is
            // rejected as USER_CANCELLED.
            if (state == pendingAppleState) {
                pendingApplePromise?.reject(ERROR_USER_CANCELLED, "User closed the Apple sign-in tab")
                pendingApplePromise = null
                pendingAppleState = null
                pendingAppleNonce = null
            }
        }, CANCELLATION_CHECK_DELAY_MS)
    }

    /**
     * Every incoming intent with data is offered to handleAppleCallback, and its return value is
     * ignored here. Unrelated URIs do no harm because, when nothing is pending or the state
     * differs, it returns false before changing anything.
     */
    override fun onNewIntent(intent: Intent) {
        intent.data?.let { handleAppleCallback(it) }
    }

    companion object {
        const val NAME = "AuthenticationModule"

        const val APPLE_CALLBACK_PATH = "/v1/apple/callback"

        private const val TAG = "AuthenticationModule"
        private const val REQUEST_CODE_APPLE_SSO = 1001
        /**
         * How long a redirect has after the tab reports RESULT_CANCELED before the flow is
         * rejected as cancelled.
         */
        private const val CANCELLATION_CHECK_DELAY_MS = 1000L

        private const val ERROR_NO_ACTIVITY = "NO_ACTIVITY"
        private const val ERROR_INVALID_CREDENTIAL = "INVALID_CREDENTIAL"
        private const val ERROR_AUTH_FAILED = "AUTH_FAILED"
        private const val ERROR_USER_CANCELLED = "USER_CANCELLED"
        private const val ERROR_UNKNOWN = "UNKNOWN_ERROR"

        // Pending Apple sign-in state, shared between the launch and the
        // redirect callback.
        @Volatile private var pendingApplePromise: Promise? = null
        @Volatile private var pendingAppleState: String? = null
        @Volatile private var pendingAppleNonce: String? = null

        /**
         * Validates the `state` value against the in-flight round and either
         * resolves or rejects the pending JS promise. Returns `true` if this URI
         * was consumed, `false` otherwise.
         */
        @JvmStatic
        fun handleAppleCallback(uri: Uri): Boolean {
            Log.i(TAG, "handleAppleCallback invoked, hasPendingPromise=${pendingApplePromise != null}, queryKeys=${uri.queryParameterNames}")
            // The fields are read once into locals so the checks below all see the same values
            // even if another call clears the fields meanwhile.
            val promise = pendingApplePromise
            val expectedState = pendingAppleState
            val expectedNonce = pendingAppleNonce

            if (promise == null) {
                // Nothing pending; leave the URI to the caller.
                return false
            }

            val stateFromRedirect = uri.getQueryParameter("state")
            Log.i(TAG, "handleAppleCallback stateMatch=${stateFromRedirect != null && stateFromRedirect == expectedState}")
            // A missing or different state returns false without clearing anything, so a stale or
            // foreign URI cannot settle or cancel the live flow.
            if (stateFromRedirect == null || stateFromRedirect != expectedState) {
                SentryLogcatAdapter.w(TAG, "handleAppleCallback state mismatch, ignoring stale callback")
                // Not the right flow; leave the promise in place so the real
                // round can still complete when its redirect arrives.
                return false
            }

            // The fields are cleared before the promise is settled, so a duplicate redirect or the
            // delayed cancellation check finds nothing pending and the promise settles only once.
            pendingApplePromise = null
            pendingAppleState = null
            pendingAppleNonce = null

            val errorParam = uri.getQueryParameter("error")
            if (errorParam != null) {
                Log.i(TAG, "handleAppleCallback error param=$errorParam")
                // Only the exact value user_cancelled_authorize maps to USER_CANCELLED; any other
                // error value rejects with AUTH_FAILED and includes that value in the message.
                // Either way the URI counts as consumed.
                if (errorParam == "user_cancelled_authorize") {
                    promise.reject(ERROR_USER_CANCELLED, "User cancelled Apple sign-in")
                } else {
                    promise.reject(ERROR_AUTH_FAILED, "Apple sign-in failed: $errorParam")
                }
                return true
            }

            val idToken = uri.getQueryParameter("id_token")
            val code = uri.getQueryParameter("code")
            Log.i(TAG, "handleAppleCallback idTokenPresent=${idToken != null} codePresent=${code != null} noncePresent=${expectedNonce != null}")
            // All three values are required. If any is missing, the flow is already cleared, so
            // the method rejects and still returns true.
            if (idToken == null || code == null || expectedNonce == null) {
                promise.reject(ERROR_INVALID_CREDENTIAL, "Apple sign-in response missing required fields")
                return true
            }

            // The keys idToken and nonce match the Google result, so JS can treat both providers
            // alike. The nonce here is the raw value, while Apple received its hash.
            val response = Arguments.createMap().apply {
                putString("idToken", idToken)
                putString("nonce", expectedNonce)
                putString("authorizationCode", code)
                // Forward the user's name when the redirect carries it.
                uri.getQueryParameter("firstName")?.let { putString("firstName", it) }
                uri.getQueryParameter("lastName")?.let { putString("lastName", it) }
            }

            promise.resolve(response)
            return true
        }

        /**
         * Hex-encoded SHA-256 digest of [value]; sent to Apple as the nonce.
         */
        private fun sha256(value: String): String {
            // The 32 digest bytes become 64 lowercase hex characters. Masking with 0xff keeps a
            // negative byte such as -1 as "ff"; without it, sign extension would print "ffffffff".
            val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            return bytes.joinToString(separator = "") { byte ->
                "%02x".format(byte.toInt() and 0xff)
            }
        }
    }
}
