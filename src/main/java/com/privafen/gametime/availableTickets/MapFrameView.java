/*
 * A RelativeLayout that takes every touch for itself. Each override still runs the standard
 * handling but always returns true. Interception keeps touches from reaching child views, and the
 * consumed result tells the parent that each event was handled here.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapFrameView extends RelativeLayout {

    public MapFrameView(Context context) {
        super(context);
    }

    public MapFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);

        return true;
    }

}
