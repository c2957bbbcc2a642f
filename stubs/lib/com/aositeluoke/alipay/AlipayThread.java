// A small stand-in for the aositeluoke Alipay helper (com.aositeluoke.alipay, not served by Maven
// Central): a billing stand-in with the members the app calls.
package com.aositeluoke.alipay;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: the thread answers as Alipay does when the user backs out, a
 * message what = 1 whose obj is the answer map, resultStatus "6001".
 */
public class AlipayThread extends Thread {

    private final Handler mHandler;

    public AlipayThread(Activity activity, Handler handler, String orderInfo) {
        mHandler = handler;
    }

    @Override
    public void run() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        mHandler.obtainMessage(1, result).sendToTarget();
    }
}
