/*
 * Carries a single version string for a device.
 */
package com.nortavo.led.ui.setting.dto;

public class DeviceInfo {
    public String version;
}
