/*
 * Scroller that runs every startScroll over 1000 ms, whatever duration the caller passes.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.widget.Scroller;

public class CustomScroller extends Scroller {

    public CustomScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded; both overloads use the same fixed 1000 ms.
        super.startScroll(startX, startY, dx, dy, 1000);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, 1000);
    }
}
