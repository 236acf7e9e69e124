/*
 * Converts KusChatMessage to and from JSON with Moshi, holding one delegate adapter per property
 * type. createdAt and importedAt go through adapters selected by the KusDate and KusOptionalDate
 * qualifier annotations. fromJson reads the twelve listed keys in any order, skips others, and
 * clears a mask bit for each defaulted property it meets. It builds the message through the
 * primary constructor when all seven such keys were present, and otherwise through a cached
 * reflective defaults constructor. That constructor also receives parameters the JSON never fills,
 * passed as null with their bits left set. toJson writes the same twelve names in options order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessage>() {
    /**
     * Index order here drives the when in fromJson, id at 0 through lang at 11; reordering without
     * updating the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "trackingId",
        "body",
        "direction",
        "directionType",
        "createdAt",
        "truncated",
        "importedAt",
        "attachmentIds",
        "rawJson",
        "template",
        "lang")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "trackingId")

    private val kusChatMessageDirectionAdapter: JsonAdapter<KusChatMessageDirection> =
        moshi.adapter<KusChatMessageDirection>(KusChatMessageDirection::class.java, emptySet(),
            "direction")

    /**
     * Qualified with KusDate, so Moshi resolves the adapter registered for that annotation rather
     * than its plain Long adapter; importedAt below likewise uses KusOptionalDate and is typed
     * nullable.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        setOf(KusDate()), "createdAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "truncated")

    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, setOf(KusOptionalDate()),
            "importedAt")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "attachmentIds")

    /**
     * Typed as Any, so Moshi's built-in object adapter keeps rawJson as a tree of maps, lists,
     * strings, numbers, booleans and nulls.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "rawJson")

    private val nullableKusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?> =
        moshi.adapter<KusMessageTemplate?>(KusMessageTemplate::class.java, emptySet(), "template")

    /**
     * Looked up once when the defaults path is first needed and reused afterwards; racing threads
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatMessage>? = null

    override fun toString(): String {
        return buildString(34 + 2) {
            append("GeneratedJsonAdapter(").append("KusChatMessage").append(')')
        }
    }

    /**
     * id, direction and createdAt throw unexpectedNull on an explicit JSON null; direction also
     * throws missingProperty when absent, whereas absent id and createdAt keep their mask bits set
     * and so take constructor defaults.
     */
    override fun fromJson(reader: JsonReader): KusChatMessage {
        var id: String? = null
        var trackingId: String? = null
        var body: String? = null
        var direction: KusChatMessageDirection? = null
        var directionType: String? = null
        // Starts at 0L rather than null, but when the key is absent bit 5 stays set and the
        // constructor's default replaces this value.
        var createdAt: Long? = 0L
        var truncated: Boolean? = null
        var importedAt: Long? = null
        var attachmentIds: List<String>? = null
        var rawJson: Any? = null
        var template: KusMessageTemplate? = null
        var lang: String? = null
        // Bits cleared as keys are read: id 0, trackingId 1, createdAt 5, truncated 6, importedAt
        // 7, attachmentIds 12, rawJson 14, each equal to that parameter's position in the defaults
        // constructor looked up below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                            "id",
                            reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> {
                    direction = kusChatMessageDirectionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction",
                            "direction",
                            reader)
                    }
                }
                4 -> directionType = nullableStringAdapter.fromJson(reader)
                5 -> {
                    createdAt = longAtKusDateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt",
                            "createdAt",
                            reader)
                    }
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    truncated = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    attachmentIds = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 12, not 8: attachmentIds is the thirteenth constructor parameter, after
                    // four that the JSON never supplies.
                    mask = mask and (0x1000.inv())
                }


                9 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (0x4000.inv())
                }

                10 -> template = nullableKusMessageTemplateAdapter.fromJson(reader)
                11 -> lang = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffaf1c is -1 with exactly the seven bits above cleared
        // (1+2+0x20+0x40+0x80+0x1000+0x4000 = 0x50e3), so only a message carrying all seven keys
        // takes this branch; the !! calls cannot fail here because an explicit null has already
        // thrown.
        if (mask == 0xffffaf1c.toInt()) {
            return KusChatMessage(
                id = id!!,
                trackingId = trackingId,
                body = body,
                direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
                directionType = directionType,
                createdAt = createdAt!!,
                truncated = truncated,
                importedAt = importedAt,
                attachmentIds = attachmentIds,
                rawJson = rawJson,
                template = template,
                lang = lang
            )
        } else {
            // The types mirror KusChatMessage's generated defaults constructor: eighteen
            // properties, then the int mask and the marker; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<KusChatMessage> =
                this.constructorRef ?: KusChatMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    KusChatMessageDirection::class.java,
                    String::class.java,
                    Long::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    KusUser::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Any::class.java,
                    Long::class.javaObjectType,
                    KusMessageTemplate::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The nulls at positions 8 to 11, 13 and 15 keep their mask bits set, since no key
            // clears them, so those parameters receive their declared defaults; the last null
            // fills the marker.
            return localConstructor.newInstance(
                id,
                trackingId,
                body,
                direction ?: throw Util.missingProperty("direction", "direction", reader),
                directionType,
                createdAt,
                truncated,
                importedAt,
                null,
                null,
                null,
                null,
                attachmentIds,
                null,
                rawJson,
                null,
                template,
                lang,
                mask,
                null
            )
        }
    }

    /**
     * Uses the same adapters as fromJson, so dates are written through the qualified adapters;
     * constructor properties outside options, such as the KusUser one, are never written, and a
     * null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KusChatMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("trackingId")
            nullableStringAdapter.toJson(writer, value.trackingId)
            writer.name("body")
            nullableStringAdapter.toJson(writer, value.body)
            writer.name("direction")
            kusChatMessageDirectionAdapter.toJson(writer, value.direction)
            writer.name("directionType")
            nullableStringAdapter.toJson(writer, value.directionType)
            writer.name("createdAt")
            longAtKusDateAdapter.toJson(writer, value.createdAt)
            writer.name("truncated")
            nullableBooleanAdapter.toJson(writer, value.truncated)
            writer.name("importedAt")
            nullableLongAtKusOptionalDateAdapter.toJson(writer, value.importedAt)
            writer.name("attachmentIds")
            nullableListOfStringAdapter.toJson(writer, value.attachmentIds)

            writer.name("rawJson")
            nullableAnyAdapter.toJson(writer, value.rawJson)


            writer.name("template")
            nullableKusMessageTemplateAdapter.toJson(writer, value.template)
            writer.name("lang")
            nullableStringAdapter.toJson(writer, value.lang)
            writer.endObject()
            return
        }
    }
}
