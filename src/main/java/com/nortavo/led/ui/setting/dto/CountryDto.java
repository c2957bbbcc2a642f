/*
 * One country row; select drives CountryAdapter's check mark.
 */
package com.nortavo.led.ui.setting.dto;

public class CountryDto {
    public String country;
    public String areaCode;
    public boolean select;
}
