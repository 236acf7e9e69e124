/*
 * Card-style button whose background and label color follow the team accent color. Every
 * constructor runs initView, which inflates the label layout, binds and injects fields, reads the
 * XML attributes and applies the active or draft look. setEnabled switches to fixed greys when
 * disabled and back to that look when enabled.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

public class PrimaryStateButton extends CardView {

    private static final int STATE_DRAFT = 0;
    private static final int STATE_ACTIVE = 1;

    private int backgroundColor;
    /**
     * Set only from the primaryAsBackground attribute, so setEnabled(true) restores the look from
     * this value, not from the last setBackgroundState call.
     */
    private boolean active;

    @Inject
    TeamColors teamColors;

    @Bind(R.id.status_text)
    GametimeTextView statusText;

    public PrimaryStateButton(Context context) {
        super(context);
        initView(null);
    }

    public PrimaryStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PrimaryStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Inflation must precede binding so that status_text exists. Injection must precede
        // setBackgroundState, which reads teamColors.
        inflate(getContext(), R.layout.primary_state_button_layout, this);
        ButterKnife.bind(this);
        Injector.getInstance().inject(this);

        // With null attrs from the one-argument constructor, values come only from the theme, or
        // else the defaults below: grey background, active true and no text.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes
                (attrs, R.styleable.PrimaryStateButton, 0, 0);

        final String text;
        try {
            backgroundColor = typedArray.getColor(R.styleable.PrimaryStateButton_backgroundColor,
                    getResources().getColor(R.color.gametime_grey_240));
            active = typedArray.getBoolean(R.styleable.PrimaryStateButton_primaryAsBackground, true);
            text = typedArray.getString(R.styleable.PrimaryStateButton_text);
        } finally {
            typedArray.recycle();
        }

        // Empty or missing text keeps whatever the inflated layout put in statusText.
        if (!TextUtils.isEmpty(text)) {
            statusText.setText(text);
        }

        setUseCompatPadding(true);
        setBackgroundState(active ? STATE_ACTIVE : STATE_DRAFT);
    }

    public void setBackgroundState(int state) {

        // A state other than the two constants leaves the colors unchanged; for example, 1 gives
        // an accent card with white text.
        switch (state) {
            case STATE_ACTIVE:
                setCardBackgroundColor(teamColors.getAccentColor());
                statusText.setTextColor(Color.WHITE);
                break;
            case STATE_DRAFT:
                setCardBackgroundColor(backgroundColor);
                statusText.setTextColor(teamColors.getAccentColor());
                break;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            setBackgroundState(active ? STATE_ACTIVE : STATE_DRAFT);
        } else {
            setCardBackgroundColor(getResources().getColor(R.color.gametime_grey_240));
            statusText.setTextColor(getResources().getColor(R.color.gametime_grey_200));
        }
    }

    public void setText(String text) {
        statusText.setText(text);
    }
}
