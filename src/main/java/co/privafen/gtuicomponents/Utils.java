/*
 * String helpers for color parsing: isBlank treats null, whitespace-only text and "null" in any
 * letter case as blank, valueOr returns its default for those, and log discards its arguments.
 */
package co.privafen.gtuicomponents;

import androidx.annotation.Nullable;

public class Utils {

  public static boolean isBlank(final @Nullable CharSequence str) {
    if (str == null) {
      return true;
    }
    final String asString = str.toString();
    // Example: "NULL" and "   " are both blank; " red " is not.
    return asString.equalsIgnoreCase("null") || asString.trim().isEmpty();
  }

  public static String valueOr(final @Nullable String value, final String defaultValue) {
    return isBlank(value) ? defaultValue : value;
  }

  public static void log(final String tag, final String content) {
  }
}
