/*
 * Carries one goods record and builds an HTML body from its comma-separated contentImage URLs.
 */
package com.nortavo.led.ui.fragment.dto;

import com.library.utils.StringUtil;

public class GoodsDto {
    public String id;
    public String title;
    public String productImage;
    public String mainImage;
    public String contentImage;
    public Long sortIndex;
    public String price;
    public String content;
    public Integer isShow;
    public String specs;
    public Integer hotix;
    public String publishTime;

    public String getBody() {
        // When StringUtil.isEmpty reports contentImage as empty, the body is an empty string. For
        // "a.png,b.png" the result is a div holding two full-width img tags, with src a.png and
        // src b.png, in that order.
        if (!StringUtil.isEmpty(contentImage)) {
            String[] imgs = contentImage.split(",");
            StringBuilder builder = new StringBuilder("<div>");
            for (String img : imgs) {
                builder.append("<img src=\"" + img + "\" style=\"width:100%\">");
            }
            builder.append("</div>");
            return builder.toString();
        } else {
            return "";
        }
    }
}
