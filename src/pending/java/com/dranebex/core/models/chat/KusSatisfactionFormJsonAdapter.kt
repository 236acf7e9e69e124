/*
 * Converts KusSatisfactionForm to and from a JSON object. fromJson matches each key against
 * options by index, decodes the value with the matching delegate adapter, and records in a bit
 * mask whether the optional id and rawJson were present. It then builds the form through a cached
 * reflective constructor that applies defaults for optional fields whose bits are still set.
 * toJson writes all eight fields in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusSatisfactionFormJsonAdapter(moshi: Moshi) : JsonAdapter<KusSatisfactionForm>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches 0 to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson",
      "name", "enabled", "scale", "introduction", "ratingPrompt", "questions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "rawJson")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val kusSatisfactionScaleAdapter: JsonAdapter<KusSatisfactionScale> =
      moshi.adapter(KusSatisfactionScale::class.java, emptySet(), "scale")

  private val listOfKusSatisfactionQuestionAdapter:
      JsonAdapter<List<KusSatisfactionQuestion>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, KusSatisfactionQuestion::class.java), emptySet(), "questions")

  /**
   * The constructor is looked up once and cached; volatile makes the cached value visible across
   * threads, and two threads racing both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<KusSatisfactionForm>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KusSatisfactionForm").append(')')
   }

  override fun fromJson(reader: JsonReader): KusSatisfactionForm {
    var id: String? = null
    var rawJson: Any? = null
    var name: String? = null
    var enabled: Boolean? = null
    var scale: KusSatisfactionScale? = null
    var introduction: String? = null
    var ratingPrompt: String? = null
    var questions: List<KusSatisfactionQuestion>? = null
    // A cleared bit marks an optional parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks id as read, even if its value was null. Example: JSON with only
          // id gives -1 and 0xfffffffe, which is 0xfffffffe; bit 1 for rawJson stays set, so the
          // constructor uses its default for rawJson.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // An explicit JSON null for a required field throws here. An absent key leaves the
          // variable null and fails later with missingProperty. If a key appears twice, the last
          // value wins.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        3 -> {
          enabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enabled", "enabled", reader)
        }

        4 -> {
          scale = kusSatisfactionScaleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scale", "scale", reader)
        }

        5 -> {
          introduction = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("introduction", "introduction", reader)
        }

        6 -> {
          ratingPrompt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ratingPrompt", "ratingPrompt", reader)
        }

        7 -> {
          questions = listOfKusSatisfactionQuestionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("questions", "questions", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<KusSatisfactionForm>? = this.constructorRef
    if (localConstructor == null) {
      // This signature is the eight fields followed by an Int for the default mask and a marker
      // parameter. The marker is passed as null in the call below.
      localConstructor =
          KusSatisfactionForm::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, KusSatisfactionScale::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Required fields are checked in argument order, so when several are missing, the first one
    // listed is reported.
    return localConstructor!!.newInstance(id, rawJson,
        name ?: throw Util.missingProperty("name", "name", reader),
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        scale ?: throw Util.missingProperty("scale", "scale", reader),
        introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
        ratingPrompt ?: throw Util.missingProperty("ratingPrompt", "ratingPrompt", reader),
        questions ?: throw Util.missingProperty("questions", "questions", reader),
        mask0,
        null)
  }

  /**
   * Null is rejected here, not written as JSON null. Id and rawJson go through the nullable
   * adapters, so null values in those fields are handed to the writer as null.
   */
  override fun toJson(writer: JsonWriter, value: KusSatisfactionForm?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value.rawJson)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("scale")
    kusSatisfactionScaleAdapter.toJson(writer, value.scale)
    writer.name("introduction")
    stringAdapter.toJson(writer, value.introduction)
    writer.name("ratingPrompt")
    stringAdapter.toJson(writer, value.ratingPrompt)
    writer.name("questions")
    listOfKusSatisfactionQuestionAdapter.toJson(writer, value.questions)
    writer.endObject()
  }
}
