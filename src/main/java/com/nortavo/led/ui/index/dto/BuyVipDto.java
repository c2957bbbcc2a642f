/*
 * Carries paymentId and tocodeurl as public strings, with no behavior.
 */
package com.nortavo.led.ui.index.dto;

public class BuyVipDto {

    public String paymentId;
    public String tocodeurl;
}
