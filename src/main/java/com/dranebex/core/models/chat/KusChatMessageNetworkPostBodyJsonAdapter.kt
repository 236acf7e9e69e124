/*
 * Converts KusChatMessageNetworkPostBody to and from JSON objects with Moshi, handing each
 * property to a per-type adapter obtained once in the constructor. fromJson reads keys in any
 * order and skips unknown ones. It records in a bit mask which of the two defaulted properties
 * appeared. It then calls the primary constructor when both did, or else a reflective defaults
 * constructor cached in constructorRef. toJson writes all six names in a fixed order, and session
 * is the only property that fails on null or on absence.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusChatMessageNetworkPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatMessageNetworkPostBody>() {
    /**
     * The order of these names fixes the index selectName returns, so the when branches in
     * fromJson must stay in step with it; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session",
        "body",
        "payload",
        "lastDeflection",
        "attachments",
        "initialMessages")

    /**
     * The trailing string only names the property in Moshi's error messages; body and payload
     * share the nullable adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "session")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "body")

    private val nullableKusKbLastDeflectionDataAdapter: JsonAdapter<KusKbLastDeflectionData?> =
        moshi.adapter<KusKbLastDeflectionData?>(KusKbLastDeflectionData::class.java, emptySet(),
            "lastDeflection")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "attachments")

    private val nullableListOfKusInitialAgentMessageAdapter:
        JsonAdapter<List<KusInitialAgentMessage>?> =
        moshi.adapter<List<KusInitialAgentMessage>?>(Types.newParameterizedType(List::class.java,
            KusInitialAgentMessage::class.java), emptySet(), "initialMessages")

    @Volatile
    private var constructorRef: Constructor<KusChatMessageNetworkPostBody>? = null

    override fun toString(): String {
        return buildString(49 + 2) {
            append("GeneratedJsonAdapter(").append("KusChatMessageNetworkPostBody").append(')')
        }
    }

    /**
     * An explicit JSON null for session throws unexpectedNull at once, while a missing session key
     * throws missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): KusChatMessageNetworkPostBody {
        var session: String? = null
        var body: String? = null
        var payload: String? = null
        var lastDeflection: KusKbLastDeflectionData? = null
        var attachments: List<String>? = null
        var initialMessages: List<KusInitialAgentMessage>? = null
        // All bits start set; reading lastDeflection clears bit 3 (8) and attachments clears bit 4
        // (0x10), matching those parameters' positions in the constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    session = stringAdapter.fromJson(reader)
                    if (session == null) {
                        throw Util.unexpectedNull("session",
                            "session",
                            reader)
                    }
                }
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> payload = nullableStringAdapter.fromJson(reader)
                3 -> {
                    lastDeflection = nullableKusKbLastDeflectionDataAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                // initialMessages has no default in the data class, so it gets no mask bit and is
                // always passed as read, or null when absent.
                5 -> initialMessages = nullableListOfKusInitialAgentMessageAdapter.fromJson(reader)
                -1 -> {
                    // The name and its whole value, nested objects included, are skipped, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both lastDeflection and attachments
        // keys were present, even as null; a body with only session and body leaves mask at -1 and
        // takes the else branch.
        if (mask == 0xffffffe7.toInt()) {
            return KusChatMessageNetworkPostBody(
                session = session ?: throw Util.missingProperty("session", "session", reader),
                body = body,
                payload = payload,
                lastDeflection = lastDeflection,
                attachments = attachments,
                initialMessages = initialMessages
            )
        } else {
            // Looks up the Kotlin-generated constructor taking the six properties, an int mask and
            // a marker; set bits in the mask tell it which parameters to replace with their
            // declared defaults.
            val localConstructor: Constructor<KusChatMessageNetworkPostBody> =
                this.constructorRef ?: KusChatMessageNetworkPostBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    KusKbLastDeflectionData::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // session is checked again because an absent key leaves it null; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                session ?: throw Util.missingProperty("session", "session", reader),
                body,
                payload,
                lastDeflection,
                attachments,
                initialMessages,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property name even when its value is null, leaving it to the writer whether
     * nulls reach the output; a null value itself is rejected, so callers needing one wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: KusChatMessageNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("session")
            stringAdapter.toJson(writer, value.session)
            writer.name("body")
            nullableStringAdapter.toJson(writer, value.body)
            writer.name("payload")
            nullableStringAdapter.toJson(writer, value.payload)
            writer.name("lastDeflection")
            nullableKusKbLastDeflectionDataAdapter.toJson(writer, value.lastDeflection)
            writer.name("attachments")
            nullableListOfStringAdapter.toJson(writer, value.attachments)
            writer.name("initialMessages")
            nullableListOfKusInitialAgentMessageAdapter.toJson(writer, value.initialMessages)
            writer.endObject()
            return
        }
    }
}
