/*
 * Static text checks and fallbacks that accept null: the validators first reject blank input and
 * then match a fixed pattern.
 */
package com.privafen.gametime.utils;

import android.util.Patterns;

import java.util.Locale;

/**
 * String checks and fallbacks used across the app.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence s) {
        // Unlike isBlank, whitespace counts as content, so " " is not empty.
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Two nulls are equal and one null is not; otherwise the characters are compared.
        return android.text.TextUtils.equals(a, b);
    }

    /** The value unless it is blank, else the fallback. */
    public static String valueOr(String value, String fallback) {
        return isBlank(value) ? fallback : value;
    }

    public static String valueOrDefault(String value, String fallback) {
        return valueOr(value, fallback);
    }

    public static String defaultIfEmpty(String value, String fallback) {
        // Only null or "" falls back; "  " is kept, where valueOr would replace it.
        return isEmpty(value) ? fallback : value;
    }

    /** The value unless it is null, else the fallback. */
    public static String defaultString(String value, String fallback) {
        return value == null ? fallback : value;
    }

    public static String orDefault(String value, String fallback) {
        return defaultString(value, fallback);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    /** Ten to fifteen digits once spaces, dashes, dots, brackets and a leading + are dropped. */
    public static boolean isValidPhoneNumber(CharSequence phone) {
        return !isBlank(phone) && phone.toString().replaceAll("[\\s\\-().+]", "").matches("\\d{10,15}");
    }

    public static boolean isPhoneNumber(CharSequence s) {
        // Matches the raw text against the platform phone pattern, without the digit count that
        // isValidPhoneNumber enforces.
        return !isBlank(s) && Patterns.PHONE.matcher(s).matches();
    }

    public static boolean isValidZipCode(CharSequence zip) {
        // Five digits, then optionally a dash and four more: "12345-6789" passes and "12345-678"
        // fails; surrounding spaces are trimmed first.
        return !isBlank(zip) && zip.toString().trim().matches("\\d{5}(-\\d{4})?");
    }

    public static boolean isWholePositiveNumber(CharSequence s) {
        // Digits only and not all zeros: "007" passes, while "000", "-5" and "" fail.
        return !isEmpty(s) && s.toString().matches("\\d+") && !s.toString().matches("0+");
    }

    /**
     * An empty prefix list gives false; an empty prefix matches any non-null string.
     */
    public static boolean hasAnyPrefix(String s, String... prefixes) {
        if (s == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (s.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static String toTitleCase(String s) {
        if (isEmpty(s)) {
            return s;
        }
        // Only the first character is raised: "hELLO wORLD" gives "Hello world".
        return s.substring(0, 1).toUpperCase(Locale.US) + s.substring(1).toLowerCase(Locale.US);
    }
}
