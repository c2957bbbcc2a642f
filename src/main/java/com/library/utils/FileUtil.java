/*
 * Both readers load a whole asset or file into memory through the shared read loop;
 * readTxtFromAsset then decodes the bytes as UTF-8. IOExceptions are logged through LogUtil and
 * turned into null, so callers test for null rather than catch.
 */
package com.library.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File and asset reading. Each method returns null when the file cannot be read.
 */
public class FileUtil {

    public static String readTxtFromAsset(Context context, String fileName) {
        byte[] bytes = readBytesFromAsset(context, fileName);
        // A failed read passes through as null instead of an empty string.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] readBytesFromAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return read(in);
        } catch (IOException e) {
            LogUtil.log("readBytesFromAsset " + fileName + ": " + e);
            return null;
        }
    }

    public static byte[] readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (IOException e) {
            LogUtil.log("readFile " + path + ": " + e);
            return null;
        }
    }

    /**
     * Copies 8 KB at a time until read returns -1; the callers' try blocks close the stream.
     */
    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
