/*
 * Pairs a name with a cmd string and a select flag set by the constructor.
 */
package com.nortavo.led.ui.index.dto;

public class SelectItemDto {
    public String name;
    public String cmd;
    public Boolean select=false;

    public SelectItemDto(String name, String cmd,Boolean select) {
        this.name = name;
        this.cmd = cmd;
        this.select=select;
    }
}
