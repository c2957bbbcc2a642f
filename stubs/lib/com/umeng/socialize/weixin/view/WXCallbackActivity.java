// A small stand-in for the Umeng social SDK (com.umeng.socialize, not served by Maven Central):
// a sign-in stand-in with the members the app calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to hand back its answer. The sign-in stand-in takes no answer from
 * WeChat, so it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
