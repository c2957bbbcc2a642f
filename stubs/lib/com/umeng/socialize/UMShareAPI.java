// A small stand-in for the Umeng social SDK (com.umeng.socialize, not served by Maven Central):
// a sign-in stand-in with the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * No sign-in service is reached: getPlatformInfo answers as the platform would once the user has
 * approved, with an openid made at random the first time and kept for this install.
 */
public class UMShareAPI {

    /**
     * The action getPlatformInfo reports to the listener.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private final SharedPreferences mPreferences;

    private UMShareAPI(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
    }

    /**
     * The openid lives in this install's preferences, so a fresh install gets a new one.
     */
    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Calls onStart at once, then onComplete from the main thread's queue with "openid".
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String key = "openid_" + platform.name();
        String openid = mPreferences.getString(key, null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            mPreferences.edit().putString(key, openid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    /**
     * Nothing to take: the answer never leaves the app, so no activity result carries it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
