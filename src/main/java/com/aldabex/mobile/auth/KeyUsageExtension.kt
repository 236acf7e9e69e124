package com.aldabex.mobile.auth

internal class KeyUsageExtension : CsrExtension {

    override fun getValue(): ByteArray {
        // Parses the hex string into the single byte 0x80.
        val bitString = "80".chunked(2)
            .map { it.toInt(radix = 16).toByte() }

        // Unused-bits byte followed by the key usage bits
        val value = ArrayList<Byte>()
        // The leading 7 says seven trailing bits are unused, so value is [0x07, 0x80].
        value.addAll(listOf(7.toByte()) + bitString)

        // Wrap in a BIT STRING
        val bitStringDer = ArrayList<Byte>()
        // Tag 3 is a DER BIT STRING. For two content bytes this gives 03 02 07 80 when DerLength
        // writes the short form.
        bitStringDer.add(3.toByte())
        DerLength.write(value.size, bitStringDer)
        bitStringDer.addAll(value)
        value.clear()
        value.addAll(bitStringDer)

        // Wrap in an OCTET STRING
        val octetStringDer = ArrayList<Byte>()
        // Tag 4 is a DER OCTET STRING wrapping the four BIT STRING bytes.
        octetStringDer.add(4.toByte())
        DerLength.write(value.size, octetStringDer)
        octetStringDer.addAll(value)
        value.clear()
        value.addAll(octetStringDer)

        val octetStringDerEncoded = value.toByteArray()

        // OID, critical flag (BOOLEAN true) and the encoded value
        val sequence = ArrayList<Byte>()
        sequence.addAll(Asn1Oids.KEY_USAGE.asList())
        // 01 01 FF is a DER BOOLEAN true, marking the extension critical.
        sequence.addAll(byteArrayOf(0x1, 0x1, (0xFF).toByte()).asList())
        sequence.addAll(octetStringDerEncoded.asList())

        // Wrap in a SEQUENCE
        val sequenceDer = ArrayList<Byte>()
        // Tag 48 (0x30) is a DER SEQUENCE.
        sequenceDer.add(48.toByte())
        DerLength.write(sequence.size, sequenceDer)
        sequenceDer.addAll(sequence)
        sequence.clear()
        sequence.addAll(sequenceDer)

        return sequence.toByteArray()
    }
}
