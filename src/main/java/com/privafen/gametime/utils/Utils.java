package com.privafen.gametime.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privafen.gametime.data.constants.DeliveryType;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.data.model.StagFactory;
import com.privafen.gametime.data.model.User;

import co.privafen.gtuicomponents.TeamColors;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Device, version and conversion helpers shared by the data layer.
 */
public final class Utils {
    private static final String[] DELIVERY_TYPES = {"barcode", "electronic", "flashseats", "hard", "instant", "mobile"};

    /** Set where animations are off (e.g. under test): fragments then change without them. */
    public static boolean animationsDisabled;
    /** Raised while a screen pops the back stack itself. */
    public static boolean isPoppingBackStack;

    private Utils() {
    }

    /** The older screens' card expiry: month 4 of 2027 gives "04/27"; no month or year gives "". */
    public static String formatExpiry(int month, int year) {
        if (month < 1 || month > 12 || year <= 0) {
            return "";
        }
        return String.format(java.util.Locale.US, "%02d/%02d", month, year % 100);
    }

    /** Gson with the generated Stag adapters of data.model and data.json. */
    public static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new StagFactory())
                .registerTypeAdapterFactory(new com.privafen.gametime.data.json.StagFactory())
                .create();
    }

    /** A view id that no aapt-generated id takes. */
    public static int generateViewId() {
        return android.view.View.generateViewId();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the dotted version {@code current} is lower than {@code minimum}; missing parts
     * count as 0 and non-numeric parts are ignored.
     */
    public static boolean isOldVersion(String current, String minimum) {
        if (current == null || minimum == null) {
            return false;
        }
        String[] a = current.split("\\.");
        String[] b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseLeadingInt(a[i]) : 0;
            int y = i < b.length ? parseLeadingInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int parseLeadingInt(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getDensityName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi >= DisplayMetrics.DENSITY_XXXHIGH) {
            return "xxxhdpi";
        } else if (dpi >= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        } else if (dpi >= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi >= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi >= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        }
        return "ldpi";
    }

    /** The {@link DeliveryType} code of a server delivery type name; unknown names give INSTANT. */
    public static int getDeliveryType(String name) {
        for (int i = 0; i < DELIVERY_TYPES.length; i++) {
            if (DELIVERY_TYPES[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return DeliveryType.INSTANT;
    }

    public static String deliveryTypeToString(int deliveryType) {
        return deliveryType >= 0 && deliveryType < DELIVERY_TYPES.length ? DELIVERY_TYPES[deliveryType] : DELIVERY_TYPES[DeliveryType.INSTANT];
    }

    /**
     * A US number in E.164 form: ten digits get +1, eleven starting with 1 get +; anything else
     * is returned unchanged.
     */
    public static String convertToE164(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 10) {
            return "+1" + digits;
        } else if (digits.length() == 11 && digits.startsWith("1")) {
            return "+" + digits;
        }
        return phone;
    }

    /** Makes the performer's colors the app's team colors. */
    public static void updatePerformerColors(PerformerWrapper performer) {
        if (performer == null) {
            return;
        }
        TeamColors.get().setTeamColor(performer.getColor());
        TeamColors.get().setPrimaryColor(performer.getPrimaryColor());
    }

    public static HashMap<String, Object> jsonToHashMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                map.put(key, json.get(key));
            } catch (JSONException ignored) {
                // keys() only lists present keys
            }
        }
        return map;
    }

    /** An email to the app's feedback address that names the signed-in account, if any. */
    public static Intent getEmailUsIntent(Context context, User user) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@tickets.example"});
        if (user.isLoggedIn()) {
            intent.putExtra(Intent.EXTRA_TEXT, "Account: " + user.getEmail());
        }
        return intent;
    }

    /** A phone number as shown to the user, in the US style ("(555) 123-4567"); one that can't be formatted is returned as it is. */
    public static String formatPhoneNumber(String phone) {
        String formatted = phone == null ? null : android.telephony.PhoneNumberUtils.formatNumber(phone, "US");
        return formatted == null ? phone : formatted;
    }
}
