package com.nortavo.led.ui.index.dto;

/**
 * A colour swatch. html is "#RRGGBB"; check marks the selected swatch.
 */
public class ColorDto {
    public int red;
    public int green;
    public int blue;
    public String html;
    public boolean check;

    public ColorDto(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.html = String.format("#%02X%02X%02X", red, green, blue);
    }
}
