// Stand-in for the chat SDK's chat screen (its KusChatFragment host and layouts are not in this
// build): a plain screen for the user logged in through Dranebex.logIn, holding the messages
// typed here until logOut. There is no agent on the other side.
package com.dranebex.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class KusChatActivity : Activity() {
    internal lateinit var identityView: TextView
    internal lateinit var transcript: TextView
    internal lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dranebex = Dranebex.getInstance()
        identityView = TextView(this).apply { text = dranebex.identity ?: "Guest" }
        transcript = TextView(this)
        input = EditText(this).apply { hint = "Type a message" }
        val send = Button(this).apply {
            text = "Send"
            setOnClickListener {
                val body = input.text.toString().trim()
                if (body.isNotEmpty()) {
                    synchronized(dranebex.messages) { dranebex.messages.add(body) }
                    input.text.clear()
                    showMessages(dranebex)
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(identityView)
            addView(transcript)
            addView(input)
            addView(send)
        })
        showMessages(dranebex)
    }

    private fun showMessages(dranebex: Dranebex) {
        transcript.text = synchronized(dranebex.messages) { dranebex.messages.joinToString("\n") }
    }

    companion object {
        const val EXTRA_WIDGET_TYPE = "kus_widget_type"
    }
}
