/*
 * Base for screens that take payment through WeChat Pay or Alipay and report the outcome to
 * subclasses through onPaySuccess and onPayFailure. A WeChat result receiver is registered in
 * onCreate and unregistered in onDestroy, and it maps the SDK's success and failure straight to
 * those hooks. Alipay runs on an AlipayThread that posts its result map to mHandler. There, only
 * message 1 with a success status counts as paid, and any other status or message is a failure.
 * The constants give subclasses payment ids and plugin type names.
 */
package com.nortavo.led.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aositeluoke.alipay.AlipayThread;
import com.aositeluoke.alipay.PayResult;
import com.aositeluoke.wechatpay.WeChatPayReceiver;
import com.aositeluoke.wechatpay.WeChatPayUtil;
import com.library.activity.BaseActivity;
import com.library.utils.LogUtil;

import java.util.Map;

public abstract class BasePayActivity  extends BaseActivity {

    public static final int PAY_ID_WECHAT = 16;
    public static final int PAY_ID_ALIPAY = 7;
    public static final int PAY_ID_BALANCE = 29;// 余额支付
    public static final int PAY_ID_FIENDS = 30;//代付

    public static final String TYPE_ALIPAY = "alipayMobilePaymentPlugin";
    public static final String TYPE_UNIOPAY = "unionpayMobilePaymentPlugin";
    public static final String TYPE_WECHAT_PAY = "weixinMobilePaymentPlugin";
    public static final String TYPE_BALANCE = "balancePaymentPlugin";
    public static final String TYPE_FIENDS = "behalfPaymentPlugin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without it, WeChat Pay results would not reach
        // this screen's hooks.
        WeChatPayUtil.register(this, weChatPayReceiver);
    }

    /**
     * 调用微信SDK进行支付
     *  @param appId     应用Id
     * @param partnerId 微信商户号，PartnerId
     * @param prepayId  预支付交易会话ID
     * @param sign      签名
     */
    protected void wechatPay(String appId, String partnerId, String prepayId, String sign, String packageValue, String noncestr, String timestamp) {
        // The arguments are reordered for the SDK call: packageValue and noncestr go before sign,
        // and a fixed string is passed last.
        WeChatPayUtil.pay(mContext, appId, partnerId, prepayId, packageValue, noncestr, sign, timestamp, "qwer");
    }

    protected abstract void onPaySuccess();

    protected abstract void onPayFailure();

    /**
     * Created as a field during construction, so handleMessage runs on the thread that built the
     * activity. AlipayThread posts its result here.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    LogUtil.log("支付宝支付" + "  resultInfo" + resultInfo + "，resultStatus=" + resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        onPayFailure();
                    }
                    break;
                }
                // Any other message code is treated as a failed payment.
                default:
                    onPayFailure();
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    protected void alipay(String last_server_order_id) {
        // Each call starts a new thread, and its result arrives through mHandler.
        new AlipayThread(this, mHandler, last_server_order_id).start();
    }

    /**
     * 微信支付成功或者失败的接收SDK
     */
    private WeChatPayReceiver weChatPayReceiver = new WeChatPayReceiver() {
        @Override
        public void weChatPaySuccess() {
            onPaySuccess();
        }

        @Override
        public void weChatPayFailure(String cancel, int errCode) {
            // The cancel text and error code are not used, so a cancel and an error both end in
            // onPayFailure.
            onPayFailure();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeChatPayUtil.unregister(this, weChatPayReceiver);
    }
}
