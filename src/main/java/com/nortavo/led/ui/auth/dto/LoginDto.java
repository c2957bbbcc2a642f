/*
 * Holds the signed-in account's session data, stored in Hawk under "login_account".
 */
package com.nortavo.led.ui.auth.dto;

public class LoginDto {

    /**
     * sessionId
     */
    public String sessionId;

    /**
     * 余额
     */
    public Double balance;


    /**
     * userId
     */
    public Long userId;

    /**
     * 邮箱
     */
    public String email;

    /**
     * Shown as the nickname; the profile screen overwrites it with the server's nickname.
     */
    public String wechatName;

    public String mobile;

    /**
     * Avatar URL; the profile screen overwrites it with the server's or an uploaded avatar.
     */
    public String wechatAvatar;

    /**
     * 邀请码
     */
    public String userIds;

    /**
     * vip积分有无，null 无，1有
     */
    public Object points;

    /**
     * 官方vip是否过期，true未过期，false过期
     */
    public Object vipState;

    public String lastUpdateTestTime;

}
