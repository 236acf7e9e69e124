package com.privafen.gametime.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While isFakeDragging() is true, touches are never intercepted. Otherwise normal ViewPager handling
        // applies.
        return !isFakeDragging() && super.onInterceptTouchEvent(ev);
    }
}
