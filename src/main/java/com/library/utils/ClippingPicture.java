/*
 * Decodes a drawable resource into a Bitmap through BitmapFactory; BitmapFactory returns null when
 * the resource cannot be decoded.
 */
package com.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class ClippingPicture {

    public static Bitmap decodeBitmapResourse(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
