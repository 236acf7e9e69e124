/*
 * Chooses black or white text for a background color from its weighted brightness, on a 0 to 1
 * scale.
 */
package co.privafen.gtuicomponents;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

  public static int getTextColorFromBackground(
      @ColorInt int bg) {

    int red = Color.red(bg);
    double redNorm = (double) red / 255;

    int green = Color.green(bg);
    double greenNorm = (double) green / 255;

    int blue = Color.blue(bg);
    double blueNorm = (double) blue / 255;

    double bgLuminance = 0.299 * redNorm + 0.587 * greenNorm + 0.114 * blueNorm;

    // Example: grey 200,200,200 gives 0.784, above 0.72, so black; grey 128,128,128 gives 0.502,
    // so white.
    return bgLuminance > 0.72 ? Color.BLACK : Color.WHITE;
  }
}
