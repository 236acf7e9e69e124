/*
 * Draws a tab background: a solid colour bar across the bottom of its bounds, with a centred text
 * label that may span several lines. The constructor injects a Typefaces instance through the
 * hosting HomeActivity, converts the dp and sp sizes to pixels once, and builds the two paints.
 * draw then only does layout arithmetic with those cached pixel sizes. Alpha and colour filters
 * reach only the bar paint, so the label keeps its own colour and opacity.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.utils.Typefaces;

import javax.inject.Inject;

public class CustomTabDrawable extends Drawable {

    private final TextPaint textPaint;
    private final Paint backgroundPaint;
    private final int textSize;
    private final int barHeight;
    private final String label;
    private final int dpUnit;

    @Inject
    Typefaces typefaces;

    /**
     * The context must be a HomeActivity, and injection must run before the typeface is read at
     * the end. For example, heightDp 48 at density 2.0 gives a 96 px bar, dpUnit becomes 4 px and
     * the 12 sp text becomes 24 px.
     */
    public CustomTabDrawable(Context context, int bgColor, String label, int textColor, int heightDp) {
        ((HomeActivity)context).inject(this);

        this.label = label;
        Resources resources = context.getResources();
        barHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, resources.getDisplayMetrics()));
        dpUnit = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, resources.getDisplayMetrics()));
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, resources.getDisplayMetrics());

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(bgColor);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typefaces.getTypeface(2));
    }

    @Override
    public void draw(Canvas canvas) {
        int h = getBounds().height();
        int w = getBounds().width();
        // Only the bounds' width and height are used, so the bar spans from the canvas origin
        // across the full width, ending at the bottom edge; zero corner radii give square corners.
        canvas.drawRoundRect(new RectF(0, h - barHeight, w, h), 0, 0, backgroundPaint);
        int x = w / 2;
        // With h 100, 24 px text and a 4 px dpUnit, the first baseline is 100/2 + 24/2 - 4*3 = 50,
        // and x is half the width because the paint centres text on it.
        int y = h / 2 + textSize / 2 - dpUnit * 3;

        String[] lines;
        if (label.contains("\n")) {
            y -= textSize / 4; // shift multi-line labels up a bit
            lines = label.split("\n");
        } else {
            lines = new String[]{label};
        }

        for (String line : lines) {
            canvas.drawText(line, x, y, textPaint);
            // Each following line moves down by the font's ascent-to-descent height, so a two-line
            // label at 24 px text starts 6 px higher than a single line.
            y += (textPaint.descent() - textPaint.ascent());
        }
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        backgroundPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
