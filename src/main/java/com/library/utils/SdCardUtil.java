package com.library.utils;

import android.content.Context;

import java.io.File;

/**
 * Storage paths.
 */
public class SdCardUtil {

    /**
     * The app's external cache folder, or its internal cache when there is no external storage.
     * The path ends with "/", so a file name can be appended directly.
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
