/*
 * Holds a key, an icon string read as a colour, and an unchecked flag.
 */
package com.nortavo.led.ui.image.dto;

public class LayerDto {
    public LayerDto(String key, String icon) {
        this.key = key;
        this.icon = icon;

    }
    public String key;

    public String icon;

    public Boolean check = false;
}
