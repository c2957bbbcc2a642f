/*
 * Describes an available app version: its name, code, forced-update flag and download address.
 */
package com.nortavo.led.ui.auth.dto;

public class UpdateDto {

    /**
     * 版本号
     */
    public String version;

    /**
     * 版本码
     */
    public Integer versionCode;

    /**
     * 是否强制更新
     */
    public Integer isForce;

    /**
     * 远程下载地址
     */
    public String url;

}
