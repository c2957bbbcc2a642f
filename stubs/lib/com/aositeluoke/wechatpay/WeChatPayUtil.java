// A small stand-in for the aositeluoke WeChat Pay helper (com.aositeluoke.wechatpay, not served by
// Maven Central): a billing stand-in with the members the app calls.
package com.aositeluoke.wechatpay;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: pay answers as WeChat does when the user backs out, a broadcast
 * with errCode -2 ("cancel") to the registered receivers.
 */
public final class WeChatPayUtil {

    public static final String ACTION_PAY_RESULT = "com.aositeluoke.wechatpay.PAY_RESULT";

    public static final String EXTRA_ERR_CODE = "errCode";

    public static final String EXTRA_ERR_STR = "errStr";

    /**
     * The request the last pay call handed to WeChat, by WeChat's names (appid, partnerid,
     * prepayid, package, noncestr, timestamp, sign), for tests to look at.
     */
    public static Map<String, String> lastRequest;

    private WeChatPayUtil() {
    }

    public static void register(Context context, WeChatPayReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_PAY_RESULT);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context context, WeChatPayReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public static void pay(Context context, String appId, String partnerId, String prepayId, String packageValue,
                           String nonceStr, String sign, String timeStamp, String extData) {
        lastRequest = new HashMap<>();
        lastRequest.put("appid", appId);
        lastRequest.put("partnerid", partnerId);
        lastRequest.put("prepayid", prepayId);
        lastRequest.put("package", packageValue);
        lastRequest.put("noncestr", nonceStr);
        lastRequest.put("timestamp", timeStamp);
        lastRequest.put("sign", sign);
        context.sendBroadcast(new Intent(ACTION_PAY_RESULT).setPackage(context.getPackageName())
                .putExtra(EXTRA_ERR_CODE, -2).putExtra(EXTRA_ERR_STR, "cancel"));
    }
}
