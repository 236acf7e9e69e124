/*
 * Produces a certificate for the user and site. A valid stored certificate is returned at once;
 * otherwise a server challenge is bound into a new key entry, and a request carrying
 * basic-constraints, key-usage and extended-key-usage extensions is sent with the key attestation.
 * The returned certificate is then stored. When token support is enabled, the auth token is kept
 * in authenticator.authToken. Every thrown error ends as Result.failure after keysStore.cleanup().
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.SDKLogger
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Attestation step run by the authenticator. Returns null when a timed-out
 * attempt should be retried.
 */
internal class AttestationFlow(
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams,
    ref: Ref.IntRef
) {

    /**
     * Shared with the caller through the IntRef; this class only reads it and compares it with
     * timeoutRetryCount.
     */
    private val retryCounter = ref

    suspend operator fun invoke(): Result<X509Certificate>? {
        try {
            SDKLogger.d("FTRMobileAuthenticator", "starting authentication flow...")

            // Both checks run before any key store or server call, so these errors reach the
            // catch, which cleans up and returns failure.
            if (!authenticator.isAttestationEnabled()) {
                throw FTRMobileAuthenticationError.AttestationDisabled
            }

            if (!authenticator.isOSSupported()) {
                throw UnsupportedErrors.osUnsupported
            }

            val existingCertificate = authenticator.keysStore.getCertificate()
            if (existingCertificate != null && KeyCertificates.isValid(existingCertificate)) {
                // Reuse the stored certificate; fetch an auth token only if one is missing
                if (authenticator.isAuthTokenEnabled() && authenticator.authToken.value.isNullOrEmpty()) {
                    val tokenResult = runCatching {
                        authenticator.authServerClient.fetchAuthToken(
                            params.userId,
                            params.siteId,
                            existingCertificate
                        )
                    }
                    val error = tokenResult.exceptionOrNull()
                    // Only an error equal to AuthTokenErrors.fatal propagates. Any other error is
                    // logged and the stored certificate is still returned, leaving the token
                    // unset.
                    if (error != null) {
                        if (error == AuthTokenErrors.fatal) {
                            throw error
                        }
                        SDKLogger.e("FTRMobileAuthenticator", error.message, error, true)
                        return Result.success(existingCertificate)
                    }
                    tokenResult.getOrNull()?.let { authenticator.authToken.value = it.authToken }
                }
                return Result.success(existingCertificate)
            }

            val challengeResponse = authenticator.authServerClient.fetchChallenge(params.userId, params.siteId)

            // An empty challenge fails the flow before any key entry is created.
            if (challengeResponse.challenge.isEmpty()) {
                throw ChallengeException("Unable to retrieve attestation challenge")
            }
            val challenge = challengeResponse.challenge

            // The challenge's UTF-8 bytes go into the new key entry, tying the attestation read
            // next to this server challenge.
            val keyPair = authenticator.keysStore.createEntry(challenge.toByteArray(Charsets.UTF_8))
            val attestation = authenticator.keysStore.getAttestation()

            val subject = SubjectParams().apply {
                commonName = params.commonName
                userId = params.userId
                countryName = params.countryName
                email = params.email
                stateOrProvince = params.stateOrProvince
                localityName = params.localityName
                organizationName = params.organizationName
                organizationUnitName = params.organizationUnitName
            }

            val request = CertificateRequestBuilder().apply {
                version = 3
            }.withSubject(subject).apply {
                setKeyPair(keyPair)
                setExtensions(
                    listOf(
                        BasicConstraintsExtension(),
                        KeyUsageExtension(),
                        ExtendedKeyUsageExtension()
                    )
                )
            }

            val attestationLeafCertificate = request.build()

            val response = authenticator.authServerClient.authenticate(
                params.userId,
                params.siteId,
                attestationLeafCertificate,
                attestation
            )

            authenticator.keysStore.store(response.certificate)

            // With tokens disabled, the token in the response is ignored.
            if (authenticator.isAuthTokenEnabled()) {
                authenticator.authToken.value = response.authToken
            }
            return Result.success(response.certificate)

        } catch (e: TimeoutCancellationException) {
            authenticator.keysStore.cleanup()
            // This catch must stay above the Throwable one, or timeouts would never retry. With
            // timeoutRetryCount 2, counter values 0 and 1 return null and value 2 returns failure.
            if (retryCounter.element < authenticator.timeoutRetryCount) {
                return null
            }
            return Result.failure<X509Certificate>(e)
        } catch (e: Throwable) {
            // Any other error, including those thrown above, clears the key store before failing.
            authenticator.keysStore.cleanup()
            return Result.failure<X509Certificate>(e)
        }
    }
}
