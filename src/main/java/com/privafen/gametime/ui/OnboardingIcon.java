package com.privafen.gametime.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

/**
 * Image icon tinted grey, or with the team highlight color when selected.
 */
public class OnboardingIcon extends ImageView {

    @Inject TeamColors teamColors;

    public OnboardingIcon(Context context) {
		super(context);
        init();
	}

	public OnboardingIcon(Context context, AttributeSet attrs) {
		super(context, attrs);  
        init();
	}

	public OnboardingIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        init();
	}

    /**
     * Initializes any assets or other resources needed by this view.
     */
    void init() {
        // In the layout editor nothing is injected and no tint is applied, because teamColors
        // would be null.
        if(!isInEditMode()) {
            Injector.getInstance().inject(this);
            // Start with the 'false' state by default
            setTinted(false);
        }
    }

    /**
     * Selects the tint color to use based on the provided selection
     * state.
     * @param selected whether the icon is selected or not.
     */
    public void setTinted(boolean selected) {
        clearColorFilter();
        // SRC_IN keeps the icon's alpha shape and replaces its colors with the chosen one.
        setColorFilter(selected ? teamColors.getHighlightColor() : this.getResources().getColor(R.color.gametime_grey_150), PorterDuff.Mode.SRC_IN);
    }

}
