/*
 * Plain holder of names, commond strings and two Integer values, initially null.
 */
package com.nortavo.led.ui.index.dto;

public class ThreeLedSelectDto {
    public String name;
    public String commond;
    public String modelName;
    public String modelEnName;
    public String modelCommond;
    public Integer speedValue;
    public Integer lightValue;
}
