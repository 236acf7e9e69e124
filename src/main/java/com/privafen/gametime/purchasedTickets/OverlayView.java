/*
 * Relative layout that inflates overlay_view into itself. Its constructors cover creation in code
 * and inflation from XML, with or without a default style, and each one runs the same init, so
 * every path gets the same children.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.privafen.gametime.R;

public class OverlayView extends RelativeLayout {

    public OverlayView(Context context) {
        super(context);
        init();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.overlay_view, this);
    }
}
