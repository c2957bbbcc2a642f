/*
 * Converts dp to whole pixels with the display density, rounding half up: 10dp at density 2.75
 * gives 27.5 + 0.5, truncated to 28.
 */
package com.library.utils;

import android.content.Context;

/**
 * dp to px.
 */
public class Dp2PxUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
