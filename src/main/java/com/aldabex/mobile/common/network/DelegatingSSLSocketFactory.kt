/*
 * Wraps an existing SSLSocketFactory so that each socket it creates passes through a subclass hook
 * before it is returned. Every createSocket overload forwards its arguments unchanged to the
 * wrapped factory. It then casts the result to SSLSocket and hands it to configureSocket, whose
 * return value is what the caller gets. Cipher-suite queries go straight to the wrapped factory
 * without the hook.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.DelegateInitializer
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

abstract class DelegatingSSLSocketFactory(delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * The wrapped factory is reached only through this Lazy. Its initializer runs on the first
     * read of value, whichever member makes it, and later calls reuse that result.
     */
    private val lazyDelegate = lazy(DelegateInitializer(delegate))
    companion object {
        const val TAG = "SSLSocketFactory"
    }

    override fun getDefaultCipherSuites(): Array<String> = lazyDelegate.value.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = lazyDelegate.value.supportedCipherSuites

    override fun createSocket(): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket()
        // The cast throws ClassCastException before configureSocket is reached if the wrapped
        // factory returns a plain Socket.
        return configureSocket(sslSocket as SSLSocket)
    }

    override fun createSocket(host: String, port: Int): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket(host, port)
        return configureSocket(sslSocket as SSLSocket)
    }

    override fun createSocket(host: String, port: Int, localAddress: InetAddress, localPort: Int): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket(host, port, localAddress, localPort)
        return configureSocket(sslSocket as SSLSocket)
    }

    override fun createSocket(host: InetAddress, port: Int): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket(host, port)
        return configureSocket(sslSocket as SSLSocket)
    }

    override fun createSocket(
            host: InetAddress,
            port: Int,
            localAddress: InetAddress,
            localPort: Int
    ): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket(host, port, localAddress, localPort)
        return configureSocket(sslSocket as SSLSocket)
    }

    override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): SSLSocket {
        val sslSocket = lazyDelegate.value.createSocket(socket, host, port, autoClose)
        return configureSocket(sslSocket as SSLSocket)
    }

    /**
     * Receives each newly created socket; whatever object it returns is what createSocket hands
     * back.
     */
    abstract fun configureSocket(sslSocket: SSLSocket): SSLSocket

}
