/*
 * Turns a single-resource response into a KusCurrentCustomer, or null when the payload is not a
 * customer or fails to convert. The whole value is read once into maps and lists. The base-model
 * adapter parses it to check the type and reach the id and relationships, and the delegate
 * customer adapter parses the attributes alone. Values under data.attributes.custom are read
 * straight from the raw map, and the private extension types each one from its JSON value.
 */
package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException
import java.text.ParsePosition

internal class KusCurrentCustomerJsonAdapter {

    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCurrentCustomer? {
        // One read into a value tree serves both parses and rawJson, since the reader cannot be
        // read twice.
        val jsonValue = jsonReader.readJsonValue()
        val kusResponse = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)
        val kusModel = kusResponse?.data
        return if (kusModel == null || kusModel.type != KusModelType.CUSTOMER) {
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: current customer. Returned Document type is: ${kusModel?.type}")
            null
        } else {
            try {
                // The id, rawJson and relationship ids live outside attributes, so they are set
                // after parsing; a null parse leaves customer null.
                val customer = kusCurrentCustomerAdapter.fromJsonValue(kusModel.attributes)?.apply {
                    id = kusModel.id
                    rawJson = jsonValue
                    createdBy = kusModel.relationships?.createdBy?.data?.id
                    lastMessageUnrespondedTo = kusModel.relationships?.lastMessageUnrespondedTo?.data?.id
                }
                // A missing attributes object, or a non-map at any step, throws, and the catch
                // below turns that into a null result.
                val customAttributes = (
                    (
                        ((jsonValue as Map<String, Any?>)["data"] as Map<String, Any?>?)
                            ?.get("attributes") as Map<String, Any?>
                        )["custom"] as Map<String, Any?>?
                    )

                customAttributes?.forEach {
                    customer?.customAttributes?.add(it.constructCustomAttribute())
                }
                customer
            } catch (exception: Exception) {
                KusLog.kusLogError("Error in conversion of current customer object", exception)
                null
            }
        }
    }

    private fun Map.Entry<String, Any?>.constructCustomAttribute(): KusCustomAttribute {
        // A string that parses as ISO 8601 becomes a Date in epoch milliseconds, and other strings
        // such as "gold" fall back to String. Moshi reads JSON numbers as Double, so 5 arrives as
        // 5.0 and takes the Double branch, while null, maps and lists become Undefined.
        when (val customAttributeValue = value) {
            is String -> {
                return try {
                    KusCustomAttribute(
                        key,
                        KusCustomAttributeType.Date,
                        ISO8601Utils.parse(customAttributeValue, ParsePosition(0)).time
                    )
                } catch (exception: Exception) {
                    KusCustomAttribute(
                        key,
                        KusCustomAttributeType.String,
                        customAttributeValue
                    )
                }
            }
            is Double -> {
                return KusCustomAttribute(
                    key,
                    KusCustomAttributeType.Double,
                    customAttributeValue
                )
            }
            is Boolean -> {
                return KusCustomAttribute(
                    key,
                    KusCustomAttributeType.Bool,
                    customAttributeValue
                )
            }
            else -> {
                return KusCustomAttribute(
                    key,
                    KusCustomAttributeType.Undefined,
                    value
                )
            }
        }
    }
}
