/*
 * Switch that styles its text through TextStylist and recolors its thumb and track whenever the
 * checked state changes. Every constructor ends in onInit, which registers the switch as its own
 * checked-change listener. Callers observe changes through the listener property, which is called
 * after the recolor.
 */
package co.privafen.gtuicomponents

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

class GametimeSwitch : SwitchCompat, CompoundButton.OnCheckedChangeListener {
    interface OnSwitchChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    private val textStylist = TextStylist(R.styleable.GametimeSwitch_autocolor)

    var listener: OnSwitchChangeListener? = null

    constructor(context: Context) : super(context) {
        onInit(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onInit(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        onInit(attrs, defStyleAttr)
    }

    /**
     * Kotlin runs the textStylist initializer before any secondary constructor body, so it is
     * already set when the constructors call this.
     */
    fun onInit(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }
        textStylist.styleTextView(this, attrs, defStyleAttr)
        // Setting a different OnCheckedChangeListener from outside would replace this one and stop
        // both recoloring and the listener callbacks.
        setOnCheckedChangeListener(this)
        // Starts with the colors matching the initial checked state.
        updateColor(isChecked)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        updateColor(isChecked)
        if (listener != null) {
            listener!!.onCheckChanged(isChecked)
        }
    }

    private fun updateColor(checked: Boolean) {
        val trackDrawable: Drawable = this.getTrackDrawable()
        val thumbDrawable: Drawable = this.getThumbDrawable()
        val context = getContext()
        // When checked, the thumb and the track both take the primary color, and the track is
        // drawn at alpha 100 out of 255 while the thumb stays opaque.
        if (checked) {
            trackDrawable.setColorFilter(TeamColors.get().primaryColor(), PorterDuff.Mode.SRC_IN)
            thumbDrawable.setColorFilter(TeamColors.get().primaryColor(), PorterDuff.Mode.SRC_IN)
            this.getTrackDrawable().setAlpha(100)
        } else {
            thumbDrawable.setColorFilter(
                ContextCompat.getColor(context, R.color.gametime_grey_100),
                PorterDuff.Mode.SRC_IN
            )
            trackDrawable.setColorFilter(
                ContextCompat.getColor(context, R.color.switch_track_off),
                PorterDuff.Mode.SRC_IN
            )
            // Alpha stays on the drawable, so it must be reset to 255 here, or the off track would
            // keep the alpha of 100 set by an earlier checked state.
            trackDrawable.setAlpha(255)
        }
    }
}
