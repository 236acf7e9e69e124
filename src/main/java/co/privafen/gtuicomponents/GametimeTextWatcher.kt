/*
 * TextWatcher that forwards every text change to one listener callback, chosen once by the
 * textType given at construction: email, phone or zip. Only onTextChanged does any work; the
 * before and after callbacks are empty.
 */
package co.privafen.gtuicomponents

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class GametimeTextWatcher(
    private val view: View, val listener: GametimeTextChangeListener,
    val textType: TextType
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is passed on as null, not as an empty string.
        val contentString = charSequence?.toString()
        when (textType) {
            TextType.EMAIL -> listener.listenToEmailChanges(contentString)
            TextType.PHONE -> listener.listenToPhoneNumberChanges(contentString)
            TextType.ZIP -> listener.listenToZipcodeChanges(contentString)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    interface GametimeTextChangeListener {
        fun listenToEmailChanges(email: String?)
        fun listenToZipcodeChanges(zip: String?)
        fun listenToPhoneNumberChanges(number: String?)
    }

    enum class TextType {
        EMAIL, PHONE, ZIP
    }
}
