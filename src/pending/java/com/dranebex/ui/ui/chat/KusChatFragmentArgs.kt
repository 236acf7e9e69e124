/*
 * Carries the chat screen's five arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in both directions. The two writers store every
 * field, and the two readers rebuild an instance from whatever is stored. On reading, absent
 * optional keys fall back to defaults, while an absent describeAttributes throws. Each of the two
 * model types is stored as Parcelable if its class implements that interface, otherwise as
 * Serializable, decided by a class check at run time.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * Only describeAttributes has no default value. It is also the one key whose absence makes the
 * readers throw, although its stored value may still be null.
 */
public data class KusChatFragmentArgs(
    /**
     * The KusDescribeAttributes passed to the chat screen; may be null.
     */
    public val describeAttributes: KusDescribeAttributes?,
    /**
     * The ID of the conversation to load
     */
    public val conversationId: String? = "1",
    /**
     * The title of the conversation
     */
    public val conversationTitle: String? = null,
    public val defaultMessage: KusInitialMessage? = null,
    public val assistantId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still creates the key. fromBundle then finds the key and
        // returns null instead of falling back to "1".
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        // If KusInitialMessage implements neither interface, no defaultMessage key is written and
        // nothing throws. In that case fromBundle yields null for it.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        // This branch either writes the key or throws, so any Bundle this method returns contains
        // describeAttributes, which fromBundle requires.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putParcelable("describeAttributes",
                this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putSerializable("describeAttributes",
                this.describeAttributes as Serializable?)
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The return order of keys does not matter to the readers, which look each key up by name.
        result.putString("assistantId", this.assistantId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, including the silent skip for defaultMessage and the throw
        // for describeAttributes. The result can therefore be read by fromSavedStateHandle.
        val result = SavedStateHandle()
        result.set("conversationId", this.conversationId)
        result.set("conversationTitle", this.conversationTitle)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.set("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.set("defaultMessage", this.defaultMessage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.set("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.set("describeAttributes", this.describeAttributes as Serializable?)
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("assistantId", this.assistantId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): KusChatFragmentArgs {
            // The bundle needs the app's class loader to unmarshal Parcelable model classes when
            // bundle.get is called below.
            bundle.setClassLoader(KusChatFragmentArgs::class.java.classLoader)
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (bundle.containsKey("conversationTitle")) {
                __conversationTitle = bundle.getString("conversationTitle")
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (bundle.containsKey("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    // bundle.get returns an untyped value, and the cast throws ClassCastException
                    // if another type was stored under this key.
                    __defaultMessage = bundle.get("defaultMessage") as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            val __describeAttributes : KusDescribeAttributes?
            if (bundle.containsKey("describeAttributes")) {
                // The check is repeated here because a key may be present even if the class could
                // not have been written by toBundle. In that case reading throws rather than
                // guessing a format.
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __describeAttributes =
                        bundle.get("describeAttributes") as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A key stored with a null value passes the containsKey test above, so only a
                // completely missing key reaches this throw.
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            val __assistantId : String?
            if (bundle.containsKey("assistantId")) {
                __assistantId = bundle.getString("assistantId")
            } else {
                __assistantId = null
            }
            // describeAttributes comes first in the constructor's parameter order, so the
            // arguments are passed in that order and not in the order they were read.
            return KusChatFragmentArgs(__describeAttributes, __conversationId,
                    __conversationTitle, __defaultMessage, __assistantId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
            } else {
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (savedStateHandle.contains("conversationTitle")) {
                __conversationTitle = savedStateHandle["conversationTitle"]
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (savedStateHandle.contains("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    // The type is inferred from the declared variable, so a value of another type
                    // stored here throws at this assignment.
                    __defaultMessage = savedStateHandle["defaultMessage"]
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            val __describeAttributes : KusDescribeAttributes?
            if (savedStateHandle.contains("describeAttributes")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __describeAttributes = savedStateHandle["describeAttributes"]
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, a stored null passes the check, and only an absent key throws.
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            val __assistantId : String?
            if (savedStateHandle.contains("assistantId")) {
                __assistantId = savedStateHandle["assistantId"]
            } else {
                __assistantId = null
            }
            // Defaults applied above match the constructor's own defaults, so reading an
            // empty-but-valid handle equals constructing with just describeAttributes.
            return KusChatFragmentArgs(__describeAttributes, __conversationId,
                    __conversationTitle, __defaultMessage, __assistantId)
        }
    }
}
