package com.library.utils;

import java.math.BigDecimal;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The integer part of a number such as "12" or "12.5"; 0 for null or text that is not a
     * number.
     */
    public static int toInt(String text) {
        if (text == null) return 0;
        try {
            return new BigDecimal(text.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
