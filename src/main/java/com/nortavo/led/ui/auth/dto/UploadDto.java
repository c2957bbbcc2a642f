/*
 * Result of a file upload; the profile screen sets url as the avatar.
 */
package com.nortavo.led.ui.auth.dto;

public class UploadDto {

    /**
     * 文件地址
     */
    public String url;
}
