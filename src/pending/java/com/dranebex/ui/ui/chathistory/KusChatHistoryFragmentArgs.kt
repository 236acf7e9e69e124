/*
 * Holds the five navigation arguments for the chat history screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every key. fromBundle and fromSavedStateHandle read a key only when it is present and otherwise
 * fall back to the constructor defaults. The two object-typed arguments are stored as Parcelable
 * when their class implements Parcelable, else as Serializable, chosen by a reflection check on
 * each call. Writers and readers must use identical key strings, so renaming a key means changing
 * all four methods.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * openConversationWithId is the only non-null argument and defaults to "-1"; every other argument
 * defaults to null.
 */
data class KusChatHistoryFragmentArgs(
  val openConversationWithId: String = "-1",
  val openNewConversationWithDefaultMessage : KusInitialMessage? = null,
  val openNewConversationWithDescription : KusDescribeAttributes? = null,
  val openNewConversationWithTitle : String? = null,
  val openNewConversationWithAssistantId : String? = null
) : NavArgs {
  /**
   * The annotation silences warnings on the casts to Parcelable and Serializable below. At runtime
   * each cast runs only in the branch whose isAssignableFrom check passed, and a null value passes
   * the nullable cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("openConversationWithId", this.openConversationWithId)
    // Parcelable is tested first, so a class implementing both interfaces is stored with
    // putParcelable. If it implements neither, this key is never written, and fromBundle then
    // returns null for the argument.
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putParcelable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putSerializable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putParcelable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putSerializable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    // putString with a null value still creates the key, so on reading containsKey is true and
    // getString returns null.
    result.putString("openNewConversationWithTitle", this.openNewConversationWithTitle)
    result.putString("openNewConversationWithAssistantId", this.openNewConversationWithAssistantId)
    return result
  }
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
    // fromSavedStateHandle reads back what this writes.
    result.set("openConversationWithId", this.openConversationWithId)
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    result.set("openNewConversationWithTitle", this.openNewConversationWithTitle)
    result.set("openNewConversationWithAssistantId", this.openNewConversationWithAssistantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
      // Points the bundle at this class's loader so that Parcelable values of the app's own
      // classes can be unmarshalled when they are read below.
      bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
      val __openConversationWithId : String
      if (bundle.containsKey("openConversationWithId")) {
        // Only a missing key yields the "-1" default; a key that is present but holds null throws
        // instead.
        __openConversationWithId = bundle.getString("openConversationWithId") ?: throw
            IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value.")
      } else {
        __openConversationWithId = "-1"
      }
      var __openNewConversationWithDefaultMessage : KusInitialMessage? = null
      if (bundle.containsKey("openNewConversationWithDefaultMessage")) {
        // The interface check only decides whether reading is allowed; the stored value is then
        // cast to KusInitialMessage?, so an object of another type under this key fails with a
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          __openNewConversationWithDefaultMessage =
              bundle.get("openNewConversationWithDefaultMessage") as KusInitialMessage?
        } else {
          // Reached only when the key is present and the class implements neither interface.
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
         }
      }
      var __openNewConversationWithDescription : KusDescribeAttributes? = null
      if (bundle.containsKey("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              bundle.get("openNewConversationWithDescription") as KusDescribeAttributes?
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
         }
      }
      // Unlike the conversation id, the title and the assistant id accept a null value even when
      // their key is present.
      val __openNewConversationWithTitle : String?
      if (bundle.containsKey("openNewConversationWithTitle")) {
        __openNewConversationWithTitle = bundle.getString("openNewConversationWithTitle")
      } else {
        __openNewConversationWithTitle = null
      }
      val __openNewConversationWithAssistantId : String?
      if (bundle.containsKey("openNewConversationWithAssistantId")) {
        __openNewConversationWithAssistantId = bundle.getString("openNewConversationWithAssistantId")
      } else {
        __openNewConversationWithAssistantId = null
      }
      return KusChatHistoryFragmentArgs(__openConversationWithId, __openNewConversationWithDefaultMessage, __openNewConversationWithDescription, __openNewConversationWithTitle, __openNewConversationWithAssistantId)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KusChatHistoryFragmentArgs {
      // Declared nullable so that a stored null can be caught by the explicit check below; after
      // the throw branch the compiler treats it as String for the constructor call.
      val __openConversationWithId : String?
      if (savedStateHandle.contains("openConversationWithId")) {
        __openConversationWithId = savedStateHandle["openConversationWithId"]
        if (__openConversationWithId == null) {
          throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value")
        }
      } else {
        __openConversationWithId = "-1"
      }
      var __openNewConversationWithDefaultMessage : KusInitialMessage? = null
      if (savedStateHandle.contains("openNewConversationWithDefaultMessage")) {
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          // A null stored under this key is returned as null rather than rejected, matching
          // fromBundle.
          __openNewConversationWithDefaultMessage =
              savedStateHandle.get<KusInitialMessage?>("openNewConversationWithDefaultMessage")
        } else {
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
         }
      }
      var __openNewConversationWithDescription : KusDescribeAttributes? = null
      if (savedStateHandle.contains("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              savedStateHandle.get<KusDescribeAttributes?>("openNewConversationWithDescription")
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
         }
      }
      val __openNewConversationWithTitle : String?
      if (savedStateHandle.contains("openNewConversationWithTitle")) {
        __openNewConversationWithTitle = savedStateHandle["openNewConversationWithTitle"]
      } else {
        __openNewConversationWithTitle = null
      }
      val __openNewConversationWithAssistantId : String?
      if (savedStateHandle.contains("openNewConversationWithAssistantId")) {
        __openNewConversationWithAssistantId = savedStateHandle["openNewConversationWithAssistantId"]
      } else {
        __openNewConversationWithAssistantId = null
      }
      // Example: a handle holding only "openNewConversationWithTitle" = "Help" yields id "-1",
      // title "Help" and null for the other three arguments.
      return KusChatHistoryFragmentArgs(__openConversationWithId, __openNewConversationWithDefaultMessage, __openNewConversationWithDescription, __openNewConversationWithTitle, __openNewConversationWithAssistantId)
    }
  }
}
