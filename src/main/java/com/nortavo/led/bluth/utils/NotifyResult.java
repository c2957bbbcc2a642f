/*
 * Holds a string key paired with a byte array payload, stored as given.
 */
package com.nortavo.led.bluth.utils;

public class NotifyResult {
    public String key;
    public byte[] datas;

    public NotifyResult(String key, byte[] datas) {
        this.key = key;
        this.datas = datas;
    }
}
