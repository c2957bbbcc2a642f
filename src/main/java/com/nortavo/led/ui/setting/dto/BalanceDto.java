/*
 * Balance response; UserCenterActivity parses the string vipDay to set its label and button.
 */
package com.nortavo.led.ui.setting.dto;

public class BalanceDto {
    public String amount;
    public String avaAmount;  //积分
    public String freeAmount;
    public String vipDay;  // VIP到期天数
    public String vipDate; // VIP到期时间
    public Integer signState;
    public Integer freeTotal;
}
