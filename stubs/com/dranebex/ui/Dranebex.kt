// Stand-in for the chat SDK's UI entry point, com.dranebex.ui.Dranebex. The SDK's chat service,
// its screens and their navigation are not in this build: this keeps the identity of the JWT the
// app logs in with (in memory) and shows a plain local chat screen (KusChatActivity) for it.
// Only the members the app calls. The service's API-key role check (DranebexCoreManager) is not
// passed or replaced here: nothing here reaches the chat service.
package com.dranebex.ui

import android.content.Context
import android.content.Intent
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusWidgetType
import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString

class Dranebex private constructor() {
    /** externalId or email of the logged-in user; null when nobody is logged in. */
    @Volatile
    internal var identity: String? = null
        private set

    internal val messages = mutableListOf<String>()

    fun open(type: KusWidgetType) {
        // The app never calls the SDK's init, which would hand over the Application: take the
        // process's own.
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        context.startActivity(
            Intent(context, KusChatActivity::class.java)
                .putExtra(KusChatActivity.EXTRA_WIDGET_TYPE, type.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun logIn(jwt: String, callback: (KusResult<KusIdentifiedCustomer>) -> Unit) {
        val user = try {
            val parts = jwt.split(".")
            if (parts.size != 3) throw KusApplicationException("Login token is not a JWT")
            val claims = parts[1].jsonFromBase64EncodedJsonString()
            claims.optString("externalId").ifBlank { claims.optString("email") }
                .ifBlank { throw KusApplicationException("Login token names neither externalId nor email") }
        } catch (e: Exception) {
            callback(KusResult.Error(e as? KusApplicationException ?: KusApplicationException("Invalid login token: $e")))
            return
        }
        synchronized(messages) {
            if (user != identity) messages.clear()
            identity = user
        }
        callback(KusResult.Success(KusIdentifiedCustomer(token = jwt, customerId = null)))
    }

    fun logOut() {
        synchronized(messages) {
            identity = null
            messages.clear()
        }
    }

    companion object {
        private val instance = Dranebex()

        fun getInstance(): Dranebex = instance
    }
}
