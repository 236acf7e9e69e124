/*
 * Converts between density-independent pixels and pixels using the context's display metrics, and
 * trims colour strings to plain hex RGB.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Conversions {
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Multiplies dp by the screen density: 16dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** The older screens' name for convertDpToPixel. */
    public static float dpToPx(float dp, Context context) {
        return convertDpToPixel(dp, context);
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Reverses the dp conversion: 32 px at density 2.0 gives 16 dp.
        return px / metrics.density;
    }

    public static String convertStringRgbaToRgb(String s) {
        if (TextUtils.isBlank(s)) {
            return null;
        }
        // Eight characters drop the last two (the alpha) and seven drop the last one. Any length
        // other than 3 or 6 returns null.
        if (s.length() == 8) {
            return s.replaceAll("..$", "");
        } else if (s.length() == 7) {
            return s.replaceAll(".$", "");
        } else if (s.length() != 6 && s.length() != 3) {
            return null;
        } else {
            return s;
        }
    }

    /**
     * Hex RGB without '#' or alpha ("#19CE85FF" becomes "19CE85"); "" when the value is not a colour.
     */
    public static String normalizeColor(String s) {
        // A leading '#' is removed before trimming, since the length checks count only hex digits.
        String rgb = convertStringRgbaToRgb(s != null && s.startsWith("#") ? s.substring(1) : s);
        return rgb == null ? "" : rgb;
    }
}
