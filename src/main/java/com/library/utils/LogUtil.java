package com.library.utils;

import android.util.Log;

/**
 * Debug log under the tag "LogUtil".
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
