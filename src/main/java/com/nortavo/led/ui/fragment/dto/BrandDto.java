/*
 * Holds a brand group's name and its child brand entries, each with an id, logo, name, and
 * recommend and sort values.
 */
package com.nortavo.led.ui.fragment.dto;

import java.util.List;

public class BrandDto {
    public String name;
    public List<ChildBean> child;

    public static class ChildBean {
        public String brandId;
        public String brandLogo;
        public String brandName;
        public int brandRecommend;
        public int brandSort;
    }
}
