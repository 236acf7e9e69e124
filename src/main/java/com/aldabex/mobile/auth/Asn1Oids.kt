package com.aldabex.mobile.auth

/** DER-encoded object identifiers (tag, length, value). */
internal object Asn1Oids {
    /** id-ce-keyUsage, 2.5.29.15 */
    val KEY_USAGE = byteArrayOf(0x06, 0x03, 0x55, 0x1D, 0x0F)
}
