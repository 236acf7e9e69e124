/*
 * EditText that applies the TextStylist named EditText and tints its background according to a
 * focus-style attribute. Styling waits until onAttachedToWindow, so the constructors only keep
 * attrs and defStyleAttr for later. On each attach the view injects itself, styles the text, reads
 * the focus style and installs its own focus listener. A listener set by a caller is stored
 * separately and called after each re-tint.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class GametimeEditText extends EditText {

    @Inject
    TeamColors teamColors;

    @Inject
    TextStylist textStylist;

    private final AttributeSet attrs;
    private final int defStyleAttr;
    private View.OnFocusChangeListener focusChangeListener;

    public GametimeEditText(Context context) {
        super(context);
        attrs = null;
        defStyleAttr = 0;
    }

    public GametimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        this.defStyleAttr = 0;
    }

    public GametimeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            Injector.getInstance().inject(this);
            // attrs is null for the one-argument constructor, so only theme and default values are
            // read; the array is recycled in the finally block even if styling throws.
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GametimeEditText, defStyleAttr, 0);
            try {
                textStylist.applyStyle(this, attrs, defStyleAttr);

                // Index 2 of the styleable array is the focus style: 0 means none, 1 means the
                // primary team colour on focus and 2 means the secondary team colour on focus. Any
                // non-zero value starts the background grey, and the lambda passes the value on to
                // handleFocusChange.
                int showFocus = typedArray.getInt(2, 0);

                // Tint the background grey when a focus style is set
                if (showFocus != 0) {
                    getBackground().setColorFilter(getResources().getColor(R.color.gametime_grey_150), PorterDuff.Mode.SRC_IN);
                }
                // Re-tint the background on focus changes and forward them to the outside listener
                super.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(showFocus, v, hasFocus));
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Checks the view's own hasFocus() rather than the argument. With style 1 and focus gained,
     * the primary colour is set; on losing focus, the grey tint returns for every style, including
     * 0. The caller's listener runs afterwards, whether or not a background exists.
     */
    final void handleFocusChange(int showFocus, View v, boolean hasFocus) {
        if (getBackground() != null) {
            if (hasFocus() && showFocus == 2) {
                getBackground().setColorFilter(teamColors.getSecondaryColor(), PorterDuff.Mode.SRC_IN);
            } else if (hasFocus() && showFocus == 1) {
                getBackground().setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            } else if (!hasFocus()) {
                getBackground().setColorFilter(getResources().getColor(R.color.gametime_grey_150), PorterDuff.Mode.SRC_IN);
            }
        }
        if (focusChangeListener != null) focusChangeListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Only recorded, not passed to super, so the listener installed on attach keeps handling
        // tinting and forwards events here.
        focusChangeListener = l;
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }
}
