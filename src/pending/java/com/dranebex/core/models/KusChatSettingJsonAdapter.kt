/*
 * Maps KusChatSetting to and from a JSON object with Moshi, handing each property's value to a
 * delegate adapter that is looked up once when this adapter is built. fromJson walks the object's
 * keys and matches each against a fixed name table whose index equals the property's position in
 * the constructor, keeping the values in locals. A bitmask records which properties that carry
 * Kotlin defaults actually appeared. If all of them did, the primary constructor runs; otherwise a
 * reflective call to the synthetic defaults constructor lets Kotlin fill in the absent ones.
 * toJson writes the same properties back in the same order, under the JSON key names.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here to resolve the delegate adapters and is not stored as a
 * property.
 */
class KusChatSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting>() {

  /**
   * The position in this list is what selectName returns, and each index is also the property's
   * bit in mask0 and its slot in the defaults constructor. Three keys differ from their property
   * names: "activeForm" fills activeFormId, "offhoursDisplay" fills availability and "waitMessage"
   * fills defaultWaitMessage. Reordering entries would shift the when branches and the mask bits
   * out of step.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id",
        "widgetType",
        "teamName",
        "teamIconUrl",
        "greeting",
        "activeForm",
        "activeAssistant",
        "enabled",
        "kbId",
        "brandId",
        "showAllBrandsConversationHistory",
        "offhoursDisplay",
        "offhoursImageUrl",
        "offhoursMessage",
        "volumeControl",
        "waitMessage",
        "closableChat",
        "singleSessionChat",
        "noHistory",
        "showBrandingIdentifier",
        "showTypingIndicatorCustomerWeb",
        "showTypingIndicatorWeb",
        "sharedPubNubKeySet",
        "orgPubNubKeysets",
        "assistantRules",
        "disableAttachments",
        "outboundChatEnabled",
        "sentry",
        "rawJson")

  /**
   * One nullable String adapter serves every String? property for reading and writing, though it
   * was looked up under the "id" name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> =
      moshi.adapter(KusPreferredView::class.java, emptySet(), "widgetType")

  /**
   * Boolean::class.java is the primitive boolean type here, so this delegate serves the non-null
   * flags: enabled, showAllBrandsConversationHistory, closableChat, singleSessionChat and
   * noHistory.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  /**
   * Looked up under the property name "availability", while the JSON key it reads and writes is
   * "offhoursDisplay".
   */
  private val kusChatAvailabilityAdapter:
      JsonAdapter<KusChatAvailability> =
      moshi.adapter(KusChatAvailability::class.java, emptySet(), "availability")

  private val nullableKusVolumeControlSettingAdapter:
      JsonAdapter<KusVolumeControlSetting?> =
      moshi.adapter(KusVolumeControlSetting::class.java, emptySet(), "volumeControl")

  /**
   * javaObjectType requests the boxed Boolean, so JSON null is accepted and kept as null for the
   * optional flags, unlike booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBrandingIdentifier")

  /**
   * Non-null delegate for sharedPubNubKeySet; a JSON null there is rejected in fromJson, while the
   * list adapter below accepts null for orgPubNubKeysets.
   */
  private val pubNubKeySetAdapter: JsonAdapter<KusChatSetting.PubNubKeySet> =
      moshi.adapter(KusChatSetting.PubNubKeySet::class.java, emptySet(), "sharedPubNubKeySet")

  /**
   * Types.newParameterizedType builds List<PubNubKeySet>, so Moshi resolves an adapter for the
   * element type rather than for a raw list.
   */
  private val nullableListOfPubNubKeySetAdapter: JsonAdapter<List<KusChatSetting.PubNubKeySet>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      KusChatSetting.PubNubKeySet::class.java), emptySet(), "orgPubNubKeysets")

  /**
   * The same parameterized-list lookup for assistantRules; a JSON null yields a null list.
   */
  private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          KusAssistantRule::class.java), emptySet(), "assistantRules")

  private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> =
      moshi.adapter(KusSentryConfig::class.java, emptySet(), "sentry")

  /**
   * Moshi's Any adapter yields plain maps, lists, strings, numbers, booleans or null, depending on
   * the JSON value found under rawJson.
   */
  private val nullableAnyAdapter: JsonAdapter<kotlin.Any?> = moshi.adapter(kotlin.Any::class.java,
      emptySet(), "rawJson")

  @Volatile
  private var constructorRef: Constructor<KusChatSetting>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusChatSetting)"

  /**
   * Reads one JSON object. Any key not in options is skipped, and a key that appears twice keeps
   * its later value.
   */
  override fun fromJson(reader: JsonReader): KusChatSetting {
    var rawJson: kotlin.Any? = null
    var id: String? = null
    var widgetType: KusPreferredView? = null
    var teamName: String? = null
    var teamIconUrl: String? = null
    var greeting: String? = null
    var activeForm: String? = null
    var activeAssistant: String? = null
    var enabled: Boolean? = null
    var kbId: String? = null
    var brandId: String? = null
    // Starts as false rather than null because it goes to a primitive boolean parameter of the
    // reflective constructor when absent. Reflection cannot unbox null into a primitive, and the
    // false is ignored there because the set mask bit tells Kotlin to use the default.
    var showAllBrandsConversationHistory: Boolean? = false
    // May stay null on the reflective path. That parameter is an object type, so null is accepted,
    // and its set bit makes the constructor substitute the default.
    var availability: KusChatAvailability? = null
    var offhoursImageUrl: String? = null
    var offhoursMessage: String? = null
    var volumeControl: KusVolumeControlSetting? = null
    var defaultWaitMessage: String? = null
    var closableChat: Boolean? = null
    var singleSessionChat: Boolean? = null
    var noHistory: Boolean? = null
    var showBrandingIdentifier: Boolean? = null
    var showTypingIndicatorCustomerWeb: Boolean? = null
    var showTypingIndicatorWeb: Boolean? = null
    var sharedPubNubKeySet: KusChatSetting.PubNubKeySet? = null
    var orgPubNubKeysets: List<KusChatSetting.PubNubKeySet>? = null
    var assistantRules: List<KusAssistantRule>? = null
    var disableAttachments: Boolean? = null
    var outboundChatEnabled: Boolean? = null
    var sentry: KusSentryConfig? = null
    // All 32 bits start set, and each defaulted property clears the bit at its constructor
    // position when seen: 2, 10, 11, 19, 20, 21, 25, 26 and 27. With all nine present, 0xffffffff
    // loses 0x4, 0xc00, 0x380000 and 0xe000000, leaving 0xf1c7f3fb, the value compared after the
    // loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)

        // widgetType, enabled, closableChat, singleSessionChat, noHistory and sharedPubNubKeySet
        // are non-null without defaults. An explicit JSON null fails right here, naming both the
        // property and the JSON key, while an absent key is caught later, when the constructor
        // arguments are built.
        1 -> widgetType = kusPreferredViewAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("widgetType", "widgetType", reader)

        2 -> {
          teamName = nullableStringAdapter.fromJson(reader)
          // teamName is nullable but has a default, so reading it, even as JSON null, clears its
          // bit, and the explicit null replaces the default.
          mask0 = mask0 and 4.inv()
        }

        3 -> teamIconUrl = nullableStringAdapter.fromJson(reader)

        4 -> greeting = nullableStringAdapter.fromJson(reader)

        5 -> activeForm = nullableStringAdapter.fromJson(reader)

        6 -> activeAssistant = nullableStringAdapter.fromJson(reader)

        7 -> enabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enabled", "enabled", reader)

        8 -> kbId = nullableStringAdapter.fromJson(reader)

        9 -> brandId = nullableStringAdapter.fromJson(reader)

        10 -> {
          showAllBrandsConversationHistory = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showAllBrandsConversationHistory",
                  "showAllBrandsConversationHistory", reader)
          mask0 = mask0 and 0x400.inv()
        }

        // Reads the JSON key "offhoursDisplay" into availability; a JSON null is reported as
        // property "availability" at key "offhoursDisplay".
        11 -> {
          availability = kusChatAvailabilityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availability", "offhoursDisplay", reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> offhoursImageUrl = nullableStringAdapter.fromJson(reader)

        13 -> offhoursMessage = nullableStringAdapter.fromJson(reader)

        14 -> volumeControl = nullableKusVolumeControlSettingAdapter.fromJson(reader)

        15 -> defaultWaitMessage = nullableStringAdapter.fromJson(reader)

        16 -> closableChat = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("closableChat", "closableChat", reader)

        17 -> singleSessionChat = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("singleSessionChat", "singleSessionChat", reader)

        18 -> noHistory = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("noHistory", "noHistory", reader)

        // These flags accept JSON null, and an explicit null still clears the bit, so the
        // constructor receives null instead of its default.
        19 -> {
          showBrandingIdentifier = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }

        20 -> {
          showTypingIndicatorCustomerWeb = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }

        21 -> {
          showTypingIndicatorWeb = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }

        22 -> sharedPubNubKeySet = pubNubKeySetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sharedPubNubKeySet", "sharedPubNubKeySet", reader)

        23 -> orgPubNubKeysets = nullableListOfPubNubKeySetAdapter.fromJson(reader)

        24 -> assistantRules = nullableListOfKusAssistantRuleAdapter.fromJson(reader)

        25 -> {
          disableAttachments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }

        26 -> {
          outboundChatEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }

        27 -> {
          sentry = nullableKusSentryConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }

        // rawJson has no mask bit, so whether this key is present does not affect which
        // constructor is chosen.
        28 -> rawJson = nullableAnyAdapter.fromJson(reader)

        -1 -> {
          // When selectName finds no match, it leaves the name unconsumed, so skipName must come
          // before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject()
    // All properties with default values were present, so the primary constructor can be used
    return if (mask0 == 0xf1c7f3fb.toInt()) {
      // A missing required property throws here via missingProperty. The !! on
      // showAllBrandsConversationHistory and availability cannot fail, because their bits were
      // cleared only after non-null reads.
      KusChatSetting(
          widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          closableChat = closableChat ?: throw Util.missingProperty("closableChat",
              "closableChat", reader),
          singleSessionChat = singleSessionChat ?: throw
              Util.missingProperty("singleSessionChat", "singleSessionChat", reader),
          noHistory = noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
          sharedPubNubKeySet = sharedPubNubKeySet ?:
          throw Util.missingProperty("sharedPubNubKeySet", "sharedPubNubKeySet", reader),
          id = id,
          teamName = teamName,
          teamIconUrl = teamIconUrl,
          greeting = greeting,
          activeFormId = activeForm,
          activeAssistant = activeAssistant,
          kbId = kbId,
          brandId = brandId,
          showAllBrandsConversationHistory = showAllBrandsConversationHistory!!,
          availability = availability!!,
          offHoursImageUrl = offhoursImageUrl,
          offHoursMessage = offhoursMessage,
          volumeControl = volumeControl,
          defaultWaitMessage = defaultWaitMessage,
          showBrandingIdentifier = showBrandingIdentifier,
          showTypingIndicatorCustomerWeb = showTypingIndicatorCustomerWeb,
          showTypingIndicatorWeb = showTypingIndicatorWeb,
          orgPubNubKeysets = orgPubNubKeysets,
          assistantRules = assistantRules,
          disableAttachments = disableAttachments,
          outboundChatEnabled = outboundChatEnabled,
          sentry = sentry,
          rawJson = rawJson
      )
    } else {
      // The signature lists the 29 property types in constructor order, followed by the Int mask
      // and the DefaultConstructorMarker that Kotlin adds to its synthetic constructor for default
      // arguments. Primitive Boolean marks the non-null flags and javaObjectType the nullable
      // ones; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<KusChatSetting> = this.constructorRef
          ?: KusChatSetting::class.java.getDeclaredConstructor(
              String::class.java, KusPreferredView::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, KusChatAvailability::class.java,
              String::class.java, String::class.java, KusVolumeControlSetting::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              KusChatSetting.PubNubKeySet::class.java, List::class.java, List::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              KusSentryConfig::class.java, kotlin.Any::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the same order. For each bit still set in mask0, Kotlin discards the
      // passed placeholder and evaluates the default, and the trailing null fills the marker slot.
      // Example: JSON lacking only teamName leaves bit 2 set, giving 0xf1c7f3ff, so teamName takes
      // its default.
      localConstructor.newInstance(
          id,
          widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
          teamName,
          teamIconUrl,
          greeting,
          activeForm,
          activeAssistant,
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          kbId,
          brandId,
          showAllBrandsConversationHistory,
          availability,
          offhoursImageUrl,
          offhoursMessage,
          volumeControl,
          defaultWaitMessage,
          closableChat ?: throw Util.missingProperty("closableChat", "closableChat", reader),
          singleSessionChat ?:
              throw Util.missingProperty("singleSessionChat", "singleSessionChat", reader),
          noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
          showBrandingIdentifier,
          showTypingIndicatorCustomerWeb,
          showTypingIndicatorWeb,
          sharedPubNubKeySet ?:
              throw Util.missingProperty("sharedPubNubKeySet", "sharedPubNubKeySet", reader),
          orgPubNubKeysets,
          assistantRules,
          disableAttachments,
          outboundChatEnabled,
          sentry,
          rawJson,
          mask0,
          null)
    }
  }

  /**
   * Writes one non-null KusChatSetting as a JSON object, with keys in the order of options. Null
   * values go through the writer, so whether their keys appear follows its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: KusChatSetting?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("widgetType")
    kusPreferredViewAdapter.toJson(writer, value_.widgetType)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.name("teamIconUrl")
    nullableStringAdapter.toJson(writer, value_.teamIconUrl)
    writer.name("greeting")
    nullableStringAdapter.toJson(writer, value_.greeting)
    writer.name("activeForm")
    nullableStringAdapter.toJson(writer, value_.activeFormId)
    writer.name("activeAssistant")
    nullableStringAdapter.toJson(writer, value_.activeAssistant)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("kbId")
    nullableStringAdapter.toJson(writer, value_.kbId)
    writer.name("brandId")
    nullableStringAdapter.toJson(writer, value_.brandId)
    writer.name("showAllBrandsConversationHistory")
    booleanAdapter.toJson(writer, value_.showAllBrandsConversationHistory)
    // availability goes out under "offhoursDisplay", and defaultWaitMessage below under
    // "waitMessage", matching the keys that fromJson expects.
    writer.name("offhoursDisplay")
    kusChatAvailabilityAdapter.toJson(writer, value_.availability)
    writer.name("offhoursImageUrl")
    nullableStringAdapter.toJson(writer, value_.offHoursImageUrl)
    writer.name("offhoursMessage")
    nullableStringAdapter.toJson(writer, value_.offHoursMessage)
    writer.name("volumeControl")
    nullableKusVolumeControlSettingAdapter.toJson(writer, value_.volumeControl)
    writer.name("waitMessage")
    nullableStringAdapter.toJson(writer, value_.defaultWaitMessage)
    writer.name("closableChat")
    booleanAdapter.toJson(writer, value_.closableChat)
    writer.name("singleSessionChat")
    booleanAdapter.toJson(writer, value_.singleSessionChat)
    writer.name("noHistory")
    booleanAdapter.toJson(writer, value_.noHistory)
    writer.name("showBrandingIdentifier")
    nullableBooleanAdapter.toJson(writer, value_.showBrandingIdentifier)
    writer.name("showTypingIndicatorCustomerWeb")
    nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorCustomerWeb)
    writer.name("showTypingIndicatorWeb")
    nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorWeb)
    writer.name("sharedPubNubKeySet")
    pubNubKeySetAdapter.toJson(writer, value_.sharedPubNubKeySet)
    writer.name("orgPubNubKeysets")
    nullableListOfPubNubKeySetAdapter.toJson(writer, value_.orgPubNubKeysets)
    writer.name("assistantRules")
    nullableListOfKusAssistantRuleAdapter.toJson(writer, value_.assistantRules)
    writer.name("disableAttachments")
    nullableBooleanAdapter.toJson(writer, value_.disableAttachments)
    writer.name("outboundChatEnabled")
    nullableBooleanAdapter.toJson(writer, value_.outboundChatEnabled)
    writer.name("sentry")
    nullableKusSentryConfigAdapter.toJson(writer, value_.sentry)
    // rawJson is written with the Any adapter, so whatever structure it holds is emitted as nested
    // JSON under this key.
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
