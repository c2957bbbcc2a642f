/*
 * Plain holder of a key, an icon string and a check flag that starts false.
 */
package com.nortavo.led.ui.image.dto;

public class FunctionDto {
    public FunctionDto(String key, String icon) {
        this.key = key;
        this.icon = icon;

    }
    public String key;

    public String icon;

    public Boolean check = false;
}
