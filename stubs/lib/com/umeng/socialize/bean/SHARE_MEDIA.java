// A small stand-in for the Umeng social SDK (com.umeng.socialize, not served by Maven Central):
// a sign-in stand-in with the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
