/*
 * Checks two security settings. Sockets from ModernSSLSocketFactory, wrapping the JVM's default
 * SSLContext, must enable only TLS 1.2 or 1.3 and cipher suites from four name families.
 * KeyUsageExtension must encode to one fixed DER byte array.
 */
package com.aldabex.mobile

import com.aldabex.mobile.auth.KeyUsageExtension
import com.aldabex.mobile.common.network.ModernSSLSocketFactory
import javax.net.ssl.SSLContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SocketPolicyAndCsrTest {

    @Test
    fun socketsGetOnlyTls12Or13AndApprovedCiphers() {
        val socket = ModernSSLSocketFactory(SSLContext.getDefault()).createSocket()
        // The emptiness checks matter because all on an empty array is true, so a socket with
        // nothing enabled would otherwise pass the check that follows.
        assertTrue(socket.enabledProtocols.isNotEmpty())
        assertTrue(socket.enabledProtocols.all { it == "TLSv1.2" || it == "TLSv1.3" })
        assertTrue(socket.enabledCipherSuites.isNotEmpty())
        assertTrue(socket.enabledCipherSuites.all { it.startsWith("TLS_AES_") || it.startsWith("TLS_CHACHA20_") || it.startsWith("TLS_ECDHE_") || it.startsWith("TLS_RSA_WITH_AES_") })
    }

    @Test
    fun keyUsageIsACriticalDigitalSignatureExtension() {
        val der = byteArrayOf(0x30, 0x0E, 0x06, 0x03, 0x55, 0x1D, 0x0F, 0x01, 0x01, 0xFF.toByte(), 0x04, 0x04, 0x03, 0x02, 0x07, 0x80.toByte())
        assertArrayEquals(der, KeyUsageExtension().getValue())
    }
}
