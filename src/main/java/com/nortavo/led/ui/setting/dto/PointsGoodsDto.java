/*
 * One points-exchange item; its id is what the buy request sends.
 */
package com.nortavo.led.ui.setting.dto;

public class PointsGoodsDto {
    public String id;
    public String deviceName; //设备名称
    public String modelName; //型号名称
    public String categoryName; //分类名称
    public String functionName; //功能名称
    public Integer point; // 积分数量
    public Integer num;
}
