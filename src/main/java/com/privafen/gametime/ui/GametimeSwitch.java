/*
 * SwitchCompat styled by the TextStylist bound under the name Switch when built with attributes;
 * the plain-context constructor keeps the default style.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class GametimeSwitch extends SwitchCompat {

    @Inject
    TextStylist textStylist;

    public GametimeSwitch(Context context) {
        super(context);
    }

    public GametimeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(attrs, 0);
    }

    public GametimeSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(attrs, defStyleAttr);
    }

    private void applyStyle(AttributeSet attrs, int defStyleAttr) {
        // No injection runs in the layout editor, so styling is skipped there. Otherwise inject
        // must precede the textStylist call, because the field is empty until then.
        if (isInEditMode()) return;
        Injector.getInstance().inject(this);
        textStylist.applyStyle(this, attrs, defStyleAttr);
    }
}
