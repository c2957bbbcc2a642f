package com.library.event;

/**
 * Posted whenever the scan state or device list changes; it carries no data.
 */
public class ScanEventBus {
}
