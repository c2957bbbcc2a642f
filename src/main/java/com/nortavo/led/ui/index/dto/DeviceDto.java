/*
 * Declares an empty public class with no fields or methods.
 */
package com.nortavo.led.ui.index.dto;

public class DeviceDto {
}
