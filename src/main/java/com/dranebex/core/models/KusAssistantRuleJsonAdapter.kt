/*
 * Reads and writes KusAssistantRule as a JSON object with the keys name, id, criteria, actions and
 * hasAiAutomationId, handing each value to a Moshi adapter fetched once in the constructor.
 * fromJson matches keys against a fixed options table and collects the values in locals. It also
 * tracks whether hasAiAutomationId appeared. If it did, the primary constructor is called; if not,
 * a cached synthetic constructor is called so Kotlin fills in that parameter's default.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusAssistantRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantRule>() {

  /**
   * The order here fixes the indices selectName returns, 0 for name through 4 for
   * hasAiAutomationId, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "criteria", "actions",
      "hasAiAutomationId")

  /**
   * The same String adapter serves both name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?> =
      moshi.adapter<KusCriteria?>(KusCriteria::class.java, emptySet(), "criteria")

  private val nullableListOfKusAssistantActionAdapter: JsonAdapter<List<KusAssistantAction>?> =
      moshi.adapter<List<KusAssistantAction>?>(Types.newParameterizedType(List::class.java,
      KusAssistantAction::class.java), emptySet(), "actions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasAiAutomationId")

  // Cached synthetic constructor used when defaulted parameters were not present in the JSON
  @Volatile
  private var constructorRef: Constructor<KusAssistantRule>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusAssistantRule").append(')') }

  override fun fromJson(reader: JsonReader): KusAssistantRule {
    var name: String? = null
    var id: String? = null
    var criteria: KusCriteria? = null
    var actions: List<KusAssistantAction>? = null
    var hasAiAutomationId: Boolean? = null
    // mask0 starts with every bit set; bit 4 (0x10) stands for hasAiAutomationId, and a set bit
    // tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so unknown fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
        3 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
        4 -> {
          hasAiAutomationId = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 4 marks the value as given, even when the JSON holds an explicit null,
          // which is then passed on as null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, -1 and 0xffffffef yields 0xffffffef, so the direct call runs;
    // without it, mask0 stays -1 and the else branch runs.
    return if (mask0 == 0xffffffef.toInt()) {
      KusAssistantRule(
          name = name,
          id = id,
          criteria = criteria,
          actions = actions,
          hasAiAutomationId = hasAiAutomationId
      )
    } else {
      // The synthetic constructor takes the five values, the mask and a marker argument; it is
      // looked up reflectively on first use and then reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusAssistantRule> =
          this.constructorRef ?: KusAssistantRule::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, KusCriteria::class.java, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          name,
          id,
          criteria,
          actions,
          hasAiAutomationId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistantRule?) {
    // This adapter does not accept null values; nullSafe() wraps it to handle them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the five properties is written under its key in the same order as options, through
    // the same adapters used for reading.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("criteria")
    nullableKusCriteriaAdapter.toJson(writer, value_.criteria)
    writer.name("actions")
    nullableListOfKusAssistantActionAdapter.toJson(writer, value_.actions)
    writer.name("hasAiAutomationId")
    nullableBooleanAdapter.toJson(writer, value_.hasAiAutomationId)
    writer.endObject()
  }
}
