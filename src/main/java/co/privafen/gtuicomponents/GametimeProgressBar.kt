/*
 * Wraps an inflated progress bar layout in a FrameLayout and tints its spinner. The other two
 * constructors delegate to the three-argument one, which inflates the layout, reads an optional
 * autocolor attribute to choose a color, and passes that color to setColor.
 */
package co.privafen.gtuicomponents

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

class GametimeProgressBar : FrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.gt_progress_bar, this)
        val attributes = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.GametimeProgressBar,
            defStyleAttr,
            0
        )
        var color = ContextCompat.getColor(getContext(), R.color.gametime_green)
        try {
            if (attributes.hasValue(R.styleable.GametimeProgressBar_autocolor)) {
                // The attribute is read as a string and parsed, so a missing or non-numeric value
                // throws NumberFormatException here, and the finally block still recycles the
                // attributes. Values 1, 2 and 3 each pick a TeamColors value; any other number
                // keeps the default green.
                val autoColor = Integer.parseInt(attributes.getString(R.styleable.GametimeProgressBar_autocolor))
                when (autoColor) {
                    1 -> color = TeamColors.get().teamColor()
                    2 -> color = TeamColors.get().primaryColor()
                    3 -> color =
                        TeamColors.get().currentSelectedTicketContrastColor
                }
            }
        } finally {
            attributes.recycle()
        }
        setColor(color)
    }

    fun setColor(color: Int) {
        // The bar is looked up on every call, so this only works once the constructor's inflate
        // has added the layout that holds this id.
        val progressBar = findViewById<ProgressBar>(R.id.gt_progress_bar_id)
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }
}
