/*
 * Limits the protocols and cipher suites enabled on each socket from the SSLContext's factory to
 * fixed allow-lists. Only entries the socket itself reports as supported are kept.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.SDKLogger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

/**
 * Modern SSL socket factory that enforces:
 * - TLS 1.2+ protocols only
 * - Strong cipher suites
 */
class ModernSSLSocketFactory(sslContext: SSLContext) : DelegatingSSLSocketFactory(sslContext.socketFactory) {

    companion object {
        private val MODERN_TLS_VERSIONS = arrayOf("TLSv1.2", "TLSv1.3")
        private val APPROVED_CIPHER_SUITES = arrayOf(
            "TLS_AES_128_GCM_SHA256",
            "TLS_AES_256_GCM_SHA384",
            "TLS_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
            "TLS_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_RSA_WITH_AES_256_GCM_SHA384",
        )
    }

    override fun configureSocket(sslSocket: SSLSocket): SSLSocket = try {
        val supportedProtocols = sslSocket.supportedProtocols
        val tlsV2 = supportedProtocols.filter { it in MODERN_TLS_VERSIONS }.toTypedArray()
        // The filter keeps the socket's own order. For example, supported TLSv1, TLSv1.1 and
        // TLSv1.2 gives just TLSv1.2. If nothing matches, the socket keeps its default protocols
        // instead of getting an empty list.
        if (tlsV2.isNotEmpty()) sslSocket.enabledProtocols = tlsV2

        val supportedCipherSuite = sslSocket.supportedCipherSuites
        val approvedCipherSuite = supportedCipherSuite.filter { it in APPROVED_CIPHER_SUITES }.toTypedArray()
        // Same rule for cipher suites: an empty intersection leaves the socket's defaults in
        // place.
        if (approvedCipherSuite.isNotEmpty()) sslSocket.enabledCipherSuites = approvedCipherSuite
        sslSocket
    } catch (t: Throwable) {
        // Any failure is logged, including one that comes after the protocols were already set.
        // The socket is then returned as far as it got configured, so creating the socket does not
        // fail here.
        SDKLogger.e(TAG, "Failed to configure socket", t, true)
        sslSocket
    }
}
