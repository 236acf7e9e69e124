/*
 * Draws four stroked corner brackets around the scan region and recolours them as detections
 * arrive. setActiveCorners maps detections to corner indices and records in the shared ScanTimer
 * when three corners are first seen. For one or two corners it triggers partial-detection
 * feedback. It then stores the set and asks for a redraw through postInvalidate. onDraw rebuilds
 * each bracket from regionProvider, which must be set before drawing, and chooses each bracket's
 * colour from the success flag and the active set.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

class CornerView extends View {
    public final float strokeWidth;
    private static final float DEFAULT_CORNER_RADIUS = 30;
    private static final float DEFAULT_PADDING = 5;
    private static final float DEFAULT_WIDTH = 15;

    /**
     * Index 0 is top-left, 1 top-right, 2 bottom-right and 3 bottom-left, matching the corner
     * numbers detections report.
     */
    public final Path[] cornerPaths = new Path[4];

    public final ScanTimer timer;
    public ArrayList<Integer> activeCorners = new ArrayList<>();
    public final Paint paint;
    public final RectF rect;
    public boolean success = false;

    public ScanRegion regionProvider;

    public int defaultColor = Color.argb(255, 128, 128, 128);
    public int activeColor = Color.argb(255, 0, 255, 255);
    public int successColor = Color.argb(255, 0, 255, 0);
    public boolean roundCorners = true;
    public boolean padded = false;
    public boolean inset = false;

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        timer = ScanTimer.getInstance();

        strokeWidth = DEFAULT_WIDTH;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(defaultColor);

        for (int i = 0; i < cornerPaths.length; ++i) {
            cornerPaths[i] = new Path();
        }

        rect = new RectF();
    }

    public final void setActiveCorners(ArrayList<Detection> detections, boolean success) {
        this.success = success;

        boolean[] active = new boolean[]{
                false,
                false,
                false,
                false,
        };

        for (int i = 0; i < detections.size(); ++i) {
            // A corner outside 0 to 3 throws here; repeated detections of one corner just set the
            // same flag.
            active[detections.get(i).getCorner()] = true;
        }

        ArrayList<Integer> newActiveCorners = new ArrayList<>();
        // Builds the active list in ascending order with no duplicates, so its size counts
        // distinct corners.
        for (int corner = 0; corner < 4; ++corner) {
            if (active[corner]) {
                newActiveCorners.add(corner);
            }
        }

        int n = newActiveCorners.size();

        // Record once how long it took until at least three corners were found
        if (n >= 3 && timer.cornerDetectionTime == null) {
            long now = SystemClock.elapsedRealtime();

            // Milliseconds since the timer's start; it is written only while null, so later frames
            // keep the first value.
            timer.cornerDetectionTime = now - timer.startTime;
        }

        // Zero corners, and three or more, give no partial feedback.
        if (n > 0 && n < 3) {
            DetectionFeedback.onPartialDetection(getContext(), n);
        }

        activeCorners = newActiveCorners;

        // postInvalidate rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // At a width of 1080 the radius is 30 * 1080 / 720 = 45.
        float radius = (roundCorners) ? DEFAULT_CORNER_RADIUS * getWidth() / 720 : 0;
        rect.set(regionProvider.left(), regionProvider.top(),
                regionProvider.left() + regionProvider.width(),
                regionProvider.top() + regionProvider.height());

        float expand;
        if (padded) {
            // Grows the rectangle by 15 + 5 = 20 on every side, so the stroke sits outside the
            // region.
            expand = strokeWidth + DEFAULT_PADDING;
        } else {
            expand = 0;
        }

        rect.top -= expand;
        rect.bottom += expand;
        rect.left -= expand;
        rect.right += expand;

        float insetTop, insetBottom, insetWidth;
        if (inset) {
            // With inset, each arm stops 60 from its corner: the top-left vertical arm starts at
            // centreY - (h - 120) / 2 = top + 60. Without it, arms meet at each side's midpoint. A
            // side shorter than 120 makes the inset negative and the arms run past the midpoint.
            insetTop = insetBottom = rect.height() - 120;
            insetWidth = rect.width() - 120;
        } else {
            insetTop = insetBottom = insetWidth = 0;
        }

        // rewind clears the path but keeps its storage, since all four paths are rebuilt on every
        // frame.
        cornerPaths[0].rewind();
        cornerPaths[0].moveTo(rect.left, (rect.top + rect.bottom) / 2
                - insetTop / 2);
        cornerPaths[0].lineTo(rect.left, rect.top + radius);
        cornerPaths[0].quadTo(rect.left, rect.top, rect.left + radius, rect.top);
        cornerPaths[0].lineTo((rect.left + rect.right) / 2 - insetWidth / 2,
                rect.top);

        cornerPaths[1].rewind();
        cornerPaths[1].moveTo((rect.left + rect.right) / 2 + insetWidth / 2,
                rect.top);
        cornerPaths[1].lineTo(rect.right - radius, rect.top);
        cornerPaths[1].quadTo(rect.right, rect.top, rect.right, rect.top + radius);
        cornerPaths[1].lineTo(rect.right, (rect.top + rect.bottom) / 2
                - insetTop / 2);

        cornerPaths[2].rewind();
        cornerPaths[2].moveTo(rect.right, (rect.top + rect.bottom) / 2
                + insetBottom / 2);
        cornerPaths[2].lineTo(rect.right, rect.bottom - radius);
        cornerPaths[2].quadTo(rect.right, rect.bottom, rect.right - radius,
                rect.bottom);
        cornerPaths[2].lineTo((rect.left + rect.right) / 2 + insetWidth / 2,
                rect.bottom);

        cornerPaths[3].rewind();
        cornerPaths[3].moveTo((rect.left + rect.right) / 2 - insetWidth / 2,
                rect.bottom);
        cornerPaths[3].lineTo(rect.left + radius, rect.bottom);
        cornerPaths[3].quadTo(rect.left, rect.bottom, rect.left, rect.bottom
                - radius);
        cornerPaths[3].lineTo(rect.left, (rect.top + rect.bottom) / 2
                + insetBottom / 2);

        for (int corner = 0; corner < cornerPaths.length; ++corner) {
            // Success overrides everything and paints all four brackets green.
            if (!success) {

                paint.setColor(defaultColor);

                for (int activeCorner : activeCorners) {
                    // Once three or more corners are active, every bracket turns active, not just
                    // the detected ones; an empty list leaves the default colour.
                    if (activeCorner == corner || activeCorners.size() >= 3) {
                        paint.setColor(activeColor);
                        break;
                    }
                }
            } else {
                paint.setColor(successColor);
            }

            canvas.drawPath(cornerPaths[corner], paint);
        }
    }
}
