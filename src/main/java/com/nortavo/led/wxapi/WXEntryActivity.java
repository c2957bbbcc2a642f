/*
 * Empty subclass of the Umeng WeChat callback activity; all its behavior is inherited.
 */
package com.nortavo.led.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
