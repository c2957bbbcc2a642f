/*
 * Serializable holder for one entry's names, type, flags and strings, where sub nests child LedDto
 * entries into a tree.
 */
package com.nortavo.led.ui.index.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LedDto implements Serializable {
    public String name;
    public String name_tw;
    public String id;
    public String type;
    public String name_en;
    public String commond;

    /**
     * Sets only name, name_en and type; every other field keeps its default, so isOpen and hasTest
     * start false and sub starts empty.
     */
    public LedDto(String name,String name_en, String type) {
        this.name = name;
        this.type = type;
        this.name_en=name_en;
    }

    public Integer isVip;
    public Integer isPayment;
    public Boolean isOpen = false;
    public String selfcmd;
    public String enable;
    public String price;

    public boolean hasTest = false;
    public List<LedDto> sub = new ArrayList<>();

}
