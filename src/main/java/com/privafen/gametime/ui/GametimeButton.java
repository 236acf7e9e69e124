/*
 * Button styled by the TextStylist bound under the name Button, but only when it is built with
 * attributes; the plain-context constructor applies no style.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class GametimeButton extends Button {

    @Inject
    TextStylist textStylist;

    public GametimeButton(Context context) {
        super(context);
    }

    public GametimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(attrs, 0);
    }

    public GametimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(attrs, defStyleAttr);
    }

    private void applyStyle(AttributeSet attrs, int defStyleAttr) {
        // The layout editor has no injector, so styling is skipped there. Otherwise injection must
        // come first, because textStylist is empty until then.
        if (isInEditMode()) return;
        Injector.getInstance().inject(this);
        textStylist.applyStyle(this, attrs, defStyleAttr);
    }
}
