/*
 * Holds one configuration entry as a plain key and value pair.
 */
package com.nortavo.led.ui.auth.dto;

public class KeyValueDto {

    /**
     * 货币单位
     */
    public String configKey;

    /**
     * 货币符号
     */
    public String configValue;
}
