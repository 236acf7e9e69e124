package com.privafen.gametime.dataAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The older screens' team colours. The team and primary colours are the app-wide ones that
 * {@link co.privafen.gtuicomponents.TeamColors} holds; {@link #setColors} sets the colours of the
 * ticket being shown, which {@link #getColor} and {@link #getSecondaryColor} return.
 */
@Singleton
public class TeamColors {

    private final co.privafen.gtuicomponents.TeamColors colors;

    @Inject
    public TeamColors() {
        this.colors = co.privafen.gtuicomponents.TeamColors.get();
    }

    /** Hex RGB, with or without a leading '#'; blank or unparseable input gives the fallback. */
    public static int parseColor(String hexColor, int fallback) {
        String hex = hexColor != null && hexColor.startsWith("#") ? hexColor.substring(1) : hexColor;
        return co.privafen.gtuicomponents.TeamColors.tryParse(hex, fallback);
    }

    public static int colorOrDefault(String hexColor, int fallback) {
        return parseColor(hexColor, fallback);
    }

    public static int getColor(String hexColor, int fallback) {
        return parseColor(hexColor, fallback);
    }

    public static int getColorOrDefault(String hexColor, int fallback) {
        return parseColor(hexColor, fallback);
    }

    public void setColors(String primaryColor, String contrastColor) {
        colors.setCurrentSelectedTicketColor(primaryColor, contrastColor);
    }

    public int getColor() {
        return colors.getCurrentSelectedTicketPrimaryColor();
    }

    public int getSecondaryColor() {
        return colors.getCurrentSelectedTicketContrastColor();
    }

    public int getTeamColor() {
        return colors.teamColor();
    }

    public int getPrimaryColor() {
        return colors.primaryColor();
    }

    public int getAccentColor() {
        return colors.teamColor();
    }

    public int getHighlightColor() {
        return colors.teamColor();
    }

    public int getThemeColor() {
        return colors.teamColor();
    }

    public int getIconColor() {
        return colors.teamColor();
    }

    public int tintColor() {
        return colors.teamColor();
    }

    public int getCardColor() {
        return colors.primaryColor();
    }

    public int getButtonTextColor() {
        return colors.getCurrentSelectedTicketContrastColor();
    }

    public int[] getRefreshColors() {
        return new int[] {colors.teamColor(), colors.primaryColor()};
    }

    /**
     * Text colour for the named team's banners, which take the app-wide primary colour (the
     * selected team's): black or white, whichever reads on it; the fallback when no team is named.
     */
    public static int getTextColor(String teamName, int fallback) {
        if (teamName == null || teamName.isEmpty()) {
            return fallback;
        }
        return co.privafen.gtuicomponents.ColorUtils.getTextColorFromBackground(
                co.privafen.gtuicomponents.TeamColors.get().primaryColor());
    }
}
