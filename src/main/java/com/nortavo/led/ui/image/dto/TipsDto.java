/*
 * Groups a list of layers with an icon colour and a check flag.
 */
package com.nortavo.led.ui.image.dto;

import java.util.List;

public class TipsDto {
    public List<LayerDto> layers;
    public String icon;
    public Boolean check = false;
}
