/*
 * Holds process-wide team, primary and selected-ticket colors, parsed from hex strings that lack
 * the leading '#'. One instance is created on the first get() call. Every setter goes through
 * tryParse, so blank or unparseable strings give the default color instead of an exception, and
 * resetToDefault puts all four colors back to that default.
 */
package co.privafen.gtuicomponents;

import android.graphics.Color;

import androidx.annotation.Nullable;

public class TeamColors {

  /**
   * Hex RGB with no '#'; tryParse adds the '#' before parsing.
   */
  private static final String GAMETIME_GREEN_COLOR = "19CE85";
  private static TeamColors INSTANCE;
  private int teamColor;
  private int primaryColor;
  private int defaultColor;

  private int currentSelectedTicketPrimaryColor;
  private int currentSelectedTicketContrastColor;

  public static TeamColors get() {
    if (INSTANCE == null) {
      INSTANCE = new TeamColors();
    }
    return INSTANCE;
  }

  private TeamColors() {
    resetToDefault();
  }

  public void setTeamColor(final String teamColor) {
    this.teamColor = tryParse(teamColor);
  }

  public void setPrimaryColor(final String primaryColor) {
    this.primaryColor = tryParse(primaryColor);
  }

  public int teamColor() {
    return this.teamColor;
  }

  public int primaryColor() {
    return this.primaryColor;
  }

  /**
   * Example: "FF0000" is parsed as "#FF0000", opaque red; "xyz" is logged and the default is
   * returned.
   */
  public static int tryParse(final @Nullable String strRgb) {
    return tryParse(strRgb, GAMETIME_GREEN_COLOR);
  }

  public static int tryParse(final @Nullable String strRgb, final String fallbackRgb) {
    int color;
    // isBlank also treats the text "null" as blank.
    if (Utils.isBlank(strRgb)) {
      // The fallback itself is parsed here with no catch, so it must be a valid hex color.
      color = Color.parseColor("#" + fallbackRgb);
    } else {
      try {
        color = Color.parseColor("#" + strRgb);
      } catch (final IllegalArgumentException e) {
        Utils.log("TeamColors", "Unexpected color string value: " + strRgb);
        color = Color.parseColor("#" + fallbackRgb);
      }
    }
    return color;
  }

  /**
   * Unlike the string overload, the fallback is already a color int and is returned as it is.
   */
  public static int tryParse(final @Nullable String strRgb, final int fallbackRgb) {
    int color;
    if (Utils.isBlank(strRgb)) {
      color = fallbackRgb;
    } else {
      try {
        color = Color.parseColor("#" + strRgb);
      } catch (final IllegalArgumentException e) {
        Utils.log("TeamColors", "Unexpected color int value: " + strRgb);
        color = fallbackRgb;
      }
    }
    return color;
  }

  /**
   * Each value falls back to the default on its own, so one bad string does not affect the other.
   */
  public void setCurrentSelectedTicketColor(String ticketPrimaryColor,
      String ticketSecondaryColor) {
    currentSelectedTicketPrimaryColor = tryParse(ticketPrimaryColor);
    currentSelectedTicketContrastColor = tryParse(ticketSecondaryColor);
  }

  public int getCurrentSelectedTicketPrimaryColor() {
    return currentSelectedTicketPrimaryColor;
  }

  public int getCurrentSelectedTicketContrastColor() {
    return currentSelectedTicketContrastColor;
  }

  public void resetToDefault() {
    defaultColor = tryParse(GAMETIME_GREEN_COLOR);
    teamColor = defaultColor;
    primaryColor = defaultColor;
    currentSelectedTicketPrimaryColor = defaultColor;
    currentSelectedTicketContrastColor = defaultColor;
  }
}
