/*
 * A TextView that, outside the layout editor, gets its TextStylist from the app Injector and then
 * lets it style the view from the XML attributes and default style. Only the two constructors that
 * take attributes run this setup, so the Context-only constructor leaves textStylist null and the
 * text unstyled.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class GametimeTextView extends TextView {

    @Inject
    TextStylist textStylist;

    public GametimeTextView(Context context) {
        super(context);
    }
    public GametimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public GametimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {


        // Do all injection/text style setting for 'in actual app' runs
        if(!isInEditMode()) {
            // Injection must come before applyStyle, because textStylist is null until the
            // Injector fills it.
            Injector.getInstance().inject(this);
            textStylist.applyStyle(this, attrs, defStyle);
        }

    }
}
