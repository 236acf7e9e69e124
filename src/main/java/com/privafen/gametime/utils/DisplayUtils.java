/*
 * Static helpers: the display's pixel size from the context's resources, and a removal of a global
 * layout listener that tolerates a null view.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Screen and layout helpers.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The screen size in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A null view is ignored, so callers may pass a view that is already gone.
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
