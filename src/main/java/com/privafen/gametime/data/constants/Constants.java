package com.privafen.gametime.data.constants;

import android.graphics.Typeface;

/**
 * Application-specific hardcoded values used elsewhere in the app.
 */
public abstract class Constants {

    // The number of seats to be displayed by default.
    public static final int NUMBER_OF_SEATS_TO_DISPLAY_RESALE = 4;

    public static final String GRPC_PORT_NUMBER = "443";

    // The number of nanoseconds in a millisecond
    public static final long nanosToMillis = 1000000;

    // Shared typefaces for styling spans
    public static final Typeface normalTypeface = Typeface.create("sans-serif-normal", Typeface.NORMAL);
    public static final Typeface mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public static final Typeface boldTypeface = Typeface.create("sans-serif-bold", Typeface.NORMAL);

    // The payout fee rate in 0-100 scale, for example 17 not 0.17
    public static final int PAYOUT_FEE_RATE = 17;

    public static final int MIN_PASSWORD_LENGTH = 4;
    public static final String SPORTS = "Sports";
    public static final String SHOWS = "Shows";
    public static final String GAMETIME = "Gametime";

    // The number of value props on Onboarding View
    public static final int NUMBER_OF_ONBOARDING_VALUE_PROPS = 4;

    public static final String BOTTOM_TAB_INDEX = "BottomTabIndex";

    // Map width and height
    public static final float MAP_STADIUM_RATIO = 1.322314f;
    /**
     * 2560 / 1936 ≈ 1.3223, the MAP_STADIUM_RATIO above; change both bounds together.
     */
    public static final int MAX_STADIUM_X = 2560;
    public static final int MAX_STADIUM_Y = 1936;

    /**
     * Joined with commas and no spaces, in this order:
     * "social_community_sold,my_community_sold,community_sold".
     */
    public static final String SUPPORTED_COMMUNITY_TYPES = String.format("%s,%s,%s", CommunityFeedType.SOCIAL_SOLD, CommunityFeedType.MY_SOLD, CommunityFeedType.RECENTLY_SOLD);

    public static final String UNKNOWN = "Unknown";

    // CreditCard Types / Names
    public static final String CREDIT_CARD = "Credit Card";
    public static final String VISA = "Visa";
    public static final String DISCOVER = "Discover";
    public static final String MASTERCARD = "Mastercard";
    public static final String DINERS_CLUB = "Diners Club";
    public static final String JCB = "JCB";
    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String CURRENCY_USD = "USD";

    // ANDROID PAY
    public static final String ANDROID_PAY = "Android Pay";
    public static final String ANDROID_PAY_DEFAULT_CARD = "ANDP";

    // Emoji code points
    public static final int TADA_EMOJI = 0x1F389;
    /**
     * These code points are above 0xFFFF and need two UTF-16 chars. Use Character.toChars or
     * appendCodePoint, not a cast to char.
     */
    public static final int GRINNING_FACE_WITH_SMILING_EYES = 0x1F601;
    public static final int MONEYBAG_EMOJI = 0x1F4B0;
    public static final int TRIANGULAR_FLAG_EMOJI = 0x1F6A9;
    public static final int DANCING_WOMEN_EMOJI = 0x1F46F;
    public static int CLOCK_EMOJI = 0x23F0;
}
