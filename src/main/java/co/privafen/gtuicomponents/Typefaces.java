/*
 * Shared typefaces, created once when the class loads, from which TextStylist picks by fontStyle
 * value 0, 1 or 2.
 */
package co.privafen.gtuicomponents;

import android.graphics.Typeface;

abstract public class Typefaces {
  public final static Typeface normalTypeface = Typeface.create("sans-serif-normal",
      Typeface.NORMAL);
  public final static Typeface mediumTypeface = Typeface.create("sans-serif-medium",
      Typeface.NORMAL);
  public final static Typeface boldTypeface = Typeface.create("sans-serif", Typeface.BOLD);
}
