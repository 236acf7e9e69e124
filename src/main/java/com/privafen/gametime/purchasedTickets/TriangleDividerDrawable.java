/*
 * Draws a filled strip across the top third of the view with a downward triangle under its middle
 * whose tip reaches the bottom edge, in the R.color.gametime_black resource color unless setColor
 * changes it.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.privafen.gametime.R;

public class TriangleDividerDrawable extends View {

    private Paint paint;
    private Path path;
    private int color = getResources().getColor(R.color.gametime_black);

    public TriangleDividerDrawable(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDrawing();
    }

    public TriangleDividerDrawable(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDrawing();
    }
    public TriangleDividerDrawable(Context context) {
        super(context);
        initDrawing();
    }

    private void initDrawing() {
        paint = new Paint();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float totalHeight = canvas.getHeight();
        float totalWidth = canvas.getWidth();
        float heightOffset = totalHeight * (1f / 3);
        float offset = heightOffset;
        // Example: a 300 by 30 canvas gives a strip from y 0 to 10 and a triangle with base from x
        // 130 to 170 and tip at (150, 30), since the half-width and depth are both two thirds of
        // the height.
        float trianglePointOffset = totalHeight * 2f * (1f / 3);

        paint.setColor(color);

        path.setLastPoint(0, 0);
        path.lineTo(totalWidth, 0);
        path.lineTo(totalWidth, offset);
        path.lineTo((totalWidth / 2) + trianglePointOffset, offset);
        path.lineTo((totalWidth / 2), offset + trianglePointOffset);
        path.lineTo((totalWidth / 2) - trianglePointOffset, offset);
        path.lineTo(0, offset);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * The new color is applied at the next onDraw; this method does not request a redraw itself.
     */
    public void setColor(int color) {
        this.color = color;
    }


}
