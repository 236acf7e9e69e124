/*
 * Draws a translucent overlay across the whole view with a rounded hole over the scan region.
 * onDraw adds the full view rectangle and the region's rectangle to one path, and even-odd filling
 * leaves their overlap unpainted. The bounds field must be set before the first draw, because
 * onDraw reads it directly.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

class BGView extends View {
    private static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
    /**
     * Alpha on the 0 to 255 scale, so the overlay is a little under half opaque.
     */
    private static final int DEFAULT_ALPHA = 115;
    private static final float DEFAULT_CORNER_RADIUS = 30;

    public Path path;
    public Paint paint;
    public RectF viewRect;
    public RectF innerRect;
    public ScanRegion bounds;

    public int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    public int alpha = DEFAULT_ALPHA;
    public boolean roundCorners = true;

    public BGView(Context context, AttributeSet attrs) {
        super(context, attrs);

        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        paint = new Paint();

        viewRect = new RectF();
        innerRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        path = new Path();
        // We're going to fill the area _outside_ of the region, so
        // set up to use XOR
        path.setFillType(Path.FillType.EVEN_ODD);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        viewRect = new RectF();
        innerRect = new RectF();

        // The full area of the screen
        viewRect.set(0, 0, getWidth(), getHeight());
        path.addRect(viewRect, Path.Direction.CW);

        // And subtract the focus area; the radius scales with the view width
        float radius = (roundCorners) ? DEFAULT_CORNER_RADIUS * getWidth() / 720f : 0f;
        float[] cornerRadii = new float[]{
                radius, radius, radius, radius,
                radius, radius, radius, radius
        };
        // ScanRegion gives origin plus size, so right and bottom are computed from left plus width
        // and top plus height.
        innerRect.set(bounds.left(), bounds.top(), bounds.left() + bounds.width(),
                bounds.top() + bounds.height());
        path.addRoundRect(innerRect, cornerRadii, Path.Direction.CCW);

        paint.setColor(backgroundColor);
        // Alpha is applied after the colour because setColor replaces the paint's alpha with the
        // colour's own.
        paint.setAlpha(alpha);

        canvas.drawPath(path, paint);
    }
}
