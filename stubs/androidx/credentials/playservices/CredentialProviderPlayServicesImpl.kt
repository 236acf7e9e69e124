// Stand-in for androidx.credentials:credentials-play-services-auth, the Credential Manager provider that
// hands sign-in requests to Google Play services. Google's sign-in service can't be reached from here, so the
// stand-in answers from the device's Google accounts (AccountManager accounts of type com.google): a
// GetGoogleIdOption or GetSignInWithGoogleOption gets the first account's Google ID token credential
// (GoogleIdTokenCredential, a CustomCredential of TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, id = the account's email).
// Its ID token is a JWT naming that account (email, sub), with the option's server client id as aud and its
// nonce; it is signed RS256 by a key made in this process, not Google's. With no Google account, a request for
// the device's accounts finds none (no credential) and the Sign in with Google sheet closes without one
// (cancelled). The manifest names it as the real artifact's manifest does; Credential Manager uses it where
// the system credential service is absent.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.util.concurrent.Executor
import org.json.JSONObject

class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        val asked = request.credentialOptions.firstNotNullOfOrNull {
            when (it) {
                is GetGoogleIdOption -> it.serverClientId to it.nonce
                is GetSignInWithGoogleOption -> it.serverClientId to it.nonce
                else -> null
            }
        }
        if (account != null && asked != null) {
            val (clientId, nonce) = asked
            val credential = GoogleIdTokenCredential.Builder()
                .setId(account.name)
                .setIdToken(idToken(account.name, clientId, nonce))
                .build()
            executor.execute { callback.onResult(GetCredentialResponse(credential)) }
            return
        }
        val error = if (request.credentialOptions.any { it is GetSignInWithGoogleOption }) {
            GetCredentialCancellationException("Sign in with Google closed without an account")
        } else {
            NoCredentialException("No Google account on this device")
        }
        executor.execute { callback.onError(error) }
    }

    /** header.payload.signature, each base64url: the account's claims, signed with this process's key. */
    private fun idToken(email: String, audience: String, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val sub = BigInteger(1, sha256(email.toByteArray()).copyOf(10)).toString()
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com").put("azp", audience).put("aud", audience)
            .put("sub", sub).put("email", email).put("email_verified", true)
            .put("iat", now).put("exp", now + 3600)
        if (nonce != null) claims.put("nonce", nonce)
        val header = JSONObject().put("alg", "RS256").put("kid", keyId).put("typ", "JWT")
        val signed = base64Url(header.toString().toByteArray()) + "." + base64Url(claims.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(signingKeys.private)
            update(signed.toByteArray())
            sign()
        }
        return signed + "." + base64Url(signature)
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialCancellationException("Not saved")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}

private const val GOOGLE_ACCOUNT_TYPE = "com.google"

private val signingKeys: KeyPair by lazy {
    KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
}

private val keyId: String by lazy { base64Url(sha256(signingKeys.public.encoded).copyOf(12)) }

private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

private fun base64Url(bytes: ByteArray): String =
    Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

/** The service entry whose meta-data names the provider, as in the real artifact's manifest. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
