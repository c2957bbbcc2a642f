/*
 * Formats the current time, or a millisecond epoch value, into fixed patterns in the device's time
 * zone. Locale.US keeps the digits ASCII whatever the app language.
 */
package com.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtil {

    /**
     * Today as yyyyMMdd, e.g. "20240315".
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * Milliseconds as yyyy-MM-dd.
     */
    public static String parseToString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
