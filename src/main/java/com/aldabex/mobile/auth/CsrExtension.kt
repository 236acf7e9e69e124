package com.aldabex.mobile.auth

/** An extension of a certificate signing request, as its DER encoding. */
internal interface CsrExtension {
    fun getValue(): ByteArray
}
