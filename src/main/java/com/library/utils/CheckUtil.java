/*
 * Static checks for user input: a blank test, length bounds and regex matches for phone, email and
 * URL. The length and pattern checks return false for null; isNull returns true for it.
 */
package com.library.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class CheckUtil {
    /**
     * 13812345678 matches; 12812345678 fails on its second digit, and 12 digits fail the length.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * A mainland China mobile number: 11 digits starting with 13-19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean checkLength(String text, int min) {
        return text != null && text.length() >= min;
    }

    /**
     * Both bounds are inclusive: "abc" passes for min 3, max 3.
     */
    public static boolean checkLength(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }

    /**
     * An http or https address.
     */
    public static boolean checkURL(String url) {
        return url != null && URL.matcher(url).matches();
    }
}
