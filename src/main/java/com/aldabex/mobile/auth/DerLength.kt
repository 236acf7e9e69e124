package com.aldabex.mobile.auth

/** DER length octets: the short form below 128, else 0x80 + count, then the length big-endian. */
internal object DerLength {
    fun write(length: Int, out: MutableList<Byte>) {
        if (length < 0x80) {
            out.add(length.toByte())
            return
        }
        var bytes = 0
        var rest = length
        while (rest > 0) { bytes++; rest = rest ushr 8 }
        out.add((0x80 or bytes).toByte())
        for (i in bytes - 1 downTo 0) out.add((length ushr (8 * i)).toByte())
    }
}
