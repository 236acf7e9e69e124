/*
 * Sizes the image so its height follows the parent's height spec and its width follows the loaded
 * drawable's aspect ratio, measuring normally when no drawable is set.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;

public class ScaledNetworkImageView extends NetworkImageView {
    public ScaledNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // Width is height times the intrinsic width-to-height ratio, rounded up, so a 300x200
            // drawable at height 100 measures 150 wide.
            int width = (int) Math.ceil((float) height *
                    (float) drawable.getIntrinsicWidth() /
                    (float) drawable.getIntrinsicHeight());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
