/*
 * Builds navigation directions for two actions that open a conversation from the chat history
 * screen. Each companion factory wraps its arguments in a private data class. Reading that
 * object's arguments property packs them into a fresh Bundle. Both classes fill the Bundle the
 * same way and differ only in the action id they report.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers can only use the companion factories.
 */
class KusChatHistoryFragmentDirections private constructor() {
  /**
   * Holds the arguments for R.id.action_open_conversation; as a data class, two instances with
   * equal fields compare equal.
   */
  private data class ActionOpenConversation(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null,
    val assistantId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_open_conversation

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not carry over to
     * the next.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        // The check runs on the declared class, not on the value, so a null defaultMessage still
        // takes this branch and stores null under its key.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        // describeAttributes uses the same class check, but unlike defaultMessage it has a final
        // else branch that throws.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putSerializable("describeAttributes",
              this.describeAttributes as Serializable?)
        } else {
          // The exception comes when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("assistantId", this.assistantId)
        return result
      }
  }

  /**
   * Same fields and Bundle layout as ActionOpenConversation; only actionId differs, reporting
   * R.id.show_conversation.
   */
  private data class ShowConversation(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null,
    val assistantId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.show_conversation

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putSerializable("describeAttributes",
              this.describeAttributes as Serializable?)
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("assistantId", this.assistantId)
        return result
      }
  }

  public companion object {
    /**
     * describeAttributes has no default value, so callers must pass it, even if only as null; the
     * other arguments fall back to the defaults shown.
     */
    public fun actionOpenConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
      assistantId: String? = null
    ): NavDirections = ActionOpenConversation(describeAttributes, conversationId, conversationTitle,
        defaultMessage, assistantId)

    /**
     * Takes the same parameters as actionOpenConversation but returns directions for the
     * show_conversation action.
     */
    public fun showConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
      assistantId: String? = null
    ): NavDirections = ShowConversation(describeAttributes, conversationId, conversationTitle,
        defaultMessage, assistantId)
  }
}
