/*
 * Category id and name, plus a selection flag that starts false and is read by LeftAdapter.
 */
package com.nortavo.led.ui.fragment.dto;

public class Categories {
    public String id;
    public String name;
    public Boolean isSelect = false;
}
