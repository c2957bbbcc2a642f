// A small stand-in for the aositeluoke WeChat Pay helper (com.aositeluoke.wechatpay, not served by
// Maven Central): a billing stand-in with the members the app calls.
package com.aositeluoke.wechatpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the outcome of a WeChat payment, broadcast as WeChatPayUtil.ACTION_PAY_RESULT with the
 * WeChat error code (0 paid, -2 cancelled) and its text.
 */
public abstract class WeChatPayReceiver extends BroadcastReceiver {

    public abstract void weChatPaySuccess();

    public abstract void weChatPayFailure(String cancel, int errCode);

    @Override
    public void onReceive(Context context, Intent intent) {
        int errCode = intent.getIntExtra(WeChatPayUtil.EXTRA_ERR_CODE, -1);
        if (errCode == 0) {
            weChatPaySuccess();
        } else {
            weChatPayFailure(intent.getStringExtra(WeChatPayUtil.EXTRA_ERR_STR), errCode);
        }
    }
}
