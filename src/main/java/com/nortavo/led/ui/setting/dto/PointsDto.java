/*
 * One points history entry; amount and time are kept as display strings.
 */
package com.nortavo.led.ui.setting.dto;

public class PointsDto {
    public String lgUserId;
    public String lgAddAmount;  //积分
    public Integer lgIncreType;
    public String lgType; // 类型
    public String createTime; // 创建时间
}
