/*
 * Carries one int flag per third-party login provider, saying whether the account is linked to it.
 */
package com.nortavo.led.ui.auth.dto;

public class ThreeBindDto {

    /**
     * 是否绑定了微信，1是绑定了，0是没有绑定
     */
    public int bind_weixin;

    /**
     * 是否绑定了qq，1是绑定了，0是没有绑定
     */
    public int bind_qq;

    /**
     * 是否绑定了apple，1是绑定了，0是没有绑定
     */
    public int bind_apple;

    /**
     * 是否绑定了facebook，1是绑定了，0是没有绑定
     */
    public int facebook_account;

    /**
     * 是否绑定了google，1是绑定了，0是没有绑定
     */
    public int google_account;

    /**
     * 是否绑定了twitter，1是绑定了，0是没有绑定
     */
    public int twiter_account;
}
