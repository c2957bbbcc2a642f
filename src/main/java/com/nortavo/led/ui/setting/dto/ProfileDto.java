/*
 * User profile fields; sex is a primitive int, so it defaults to 0.
 */
package com.nortavo.led.ui.setting.dto;

public class ProfileDto {
    public String nickName;
    public String mobile;
    public String sign;
    public String avatar;
    public int sex;
    public String birthday;
    public String country;
    public String area;
}
