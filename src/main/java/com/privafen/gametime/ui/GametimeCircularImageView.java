/*
 * An ImageView that paints a filled circle before its normal drawing, so the image sits on a round
 * coloured disc. The colour is held in fillPaint and set through setFillColor or
 * setFillColorResource; either one triggers a redraw.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn over a filled circle (the avatar and status badges); the fill shows behind
 * transparent parts of the image.
 */
public class GametimeCircularImageView extends ImageView {

    /**
     * Until a fill colour is set, the paint keeps Paint's default colour.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GametimeCircularImageView(Context context) {
        super(context);
    }

    public GametimeCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GametimeCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setFillColorResource(int colorRes) {
        setFillColor(getResources().getColor(colorRes));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle fits the shorter side: a 100x60 view gets radius 30, centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        // The image is drawn after the circle, so it sits on top.
        super.onDraw(canvas);
    }
}
