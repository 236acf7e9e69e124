/*
 * Text view whose constructors all go through the three-argument one, which applies TextStylist
 * styling using the autocolor attribute, except inside the layout editor.
 */
package co.privafen.gtuicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GametimeTextView : AppCompatTextView {
    private val textStylist = TextStylist(R.styleable.GametimeTextView_autocolor)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        if (isInEditMode) {
            return
        }
        textStylist.styleTextView(this, attrs, defStyle)
    }
}
