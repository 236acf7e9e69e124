/*
 * Frame that inflates a single ProgressBar and tints its indeterminate drawable green or with a
 * team colour chosen by a layout attribute. initView inflates the layout, binds the progressBar
 * field, injects TeamColors through the BaseActivity and then reads the attribute, so setColor has
 * a bar to tint. The plain-context constructor does none of these steps.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;

import javax.inject.Inject;

public class GametimeProgressBar extends FrameLayout {

    @Inject
    TeamColors teamColors;

    ProgressBar progressBar;

    public GametimeProgressBar(Context context) {
        super(context);
    }

    public GametimeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public GametimeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        inflate(getContext(), R.layout.gt_progress_bar, this);
        // Must follow inflate, because the binder looks the child up by id inside this frame.
        ButterKnife.bind(this);


        // Outside the editor the context must be a BaseActivity for injection to reach teamColors.
        if (!isInEditMode()) {
            ((BaseActivity)getContext()).inject(this);
        }

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GametimeProgressBar, defStyleAttr, 0);
        int color = getResources().getColor(R.color.gametime_green);
        try {
            if (typedArray.hasValue(0)) {
                // The attribute is read as a string and parsed: "1" picks the primary colour, "2"
                // the secondary, any other number keeps green, and a non-numeric value throws
                // NumberFormatException.
                switch (Integer.parseInt(typedArray.getString(0))) {
                    case 1:
                        color = teamColors.getPrimaryColor();
                        break;
                    case 2:
                        color = teamColors.getSecondaryColor();
                        break;
                    default:
                        break;
                }
            }
        } finally {
            typedArray.recycle();
        }

        setColor(color);
    }

    public void setColor(int color) {
        // MULTIPLY multiplies each channel of the drawable's pixels by the colour.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
