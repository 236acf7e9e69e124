package com.dranebex.ui.utils.helpers

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.providers.asPushMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
object KusNotificationService {

    /**
     * Returns false only for pushes not sent by Dranebex, so the caller can handle them. True
     * means consumed, even when nothing is shown because the UI is visible or the text is blank.
     */
    fun onMessageReceived(
        remoteMessage: RemoteMessage,
        context: Context,
        customBackStack: TaskStackBuilder? = null
    ): Boolean {
        // Non-Dranebex pushes are returned before any logging or parsing.
        if (!isDranebexPush(remoteMessage)) return false

        if (!Dranebex.isVisible()) {
            KusLog.kusLogDebug("App is in Background. Showing notification")

            if (remoteMessage.data.isNotEmpty()) {
            }

            val pushNotification = remoteMessage.data.asPushMessage()

            // isNullOrBlank is true for a null payload too, so the non-null assertion below holds.
            if (pushNotification?.displayText.isNullOrBlank()) {
                return true
            }
            KusLog.kusLogDebug("Message data payload: $pushNotification")
            sendPush(pushNotification!!, context, customBackStack)
        }
        return true
    }

    private fun isDranebexPush(remoteMessage: RemoteMessage): Boolean {
        return try {
            // A push is recognised by its "name" data field containing "dranebex"; a missing key
            // gives false.
            remoteMessage.data["name"]?.contains("dranebex") == true
        } catch (ex: Exception) {
            KusLog.kusLogDebug("Push notification was not of type dranebex")
            false
        }

    }

    /**
     * Displays an in app notification while the app is visible.
     */
    @JvmSynthetic
    @Suppress("UNUSED")
    internal fun showInAppNotification(message: KusChatMessage, context: Context) {
        val displayText = message.body
        // This checks isAppVisible, unlike onMessageReceived, which checks isVisible.
        if (!Dranebex.isAppVisible()) return
        // Return if empty message
        if (displayText.isNullOrBlank()) return

        KusLog.kusLogDebug("App is in Foreground. Showing in app notification")
        sendPush(
            KusPushNotification(
                conversationId = message.conversationId,
                title = message.sentByUser?.displayName,
                displayText = displayText,
                sentByUser = message.sentByUser
            ),
            context
        )
    }

    /**
     * Displays CSAT survey notification
     */
    @JvmSynthetic
    @Suppress("UNUSED")
    internal fun showSatisfactionNotification(conversationId: String, user: KusUser?, satisfaction: KusSatisfaction, context: Context) {
        // A null form, a null introduction or a blank introduction shows nothing; the return exits
        // the whole function.
        satisfaction.form?.introduction?.let { displayText ->
            if (displayText.isBlank()) return
            sendPush(
                KusPushNotification(
                    conversationId = conversationId,
                    title = null,
                    displayText = displayText,
                    sentByUser = user
                ),
                context
            )
        }
    }

    /**
     * Displays notification
     */
    private fun sendPush(pushNotification: KusPushNotification, context: Context, customBackStack: TaskStackBuilder? = null) {
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        sendDranebexChatNotification(manager, pushNotification, context, customBackStack)
    }
}
