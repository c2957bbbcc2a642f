package com.nortavo.led.bluth.utils;

public class ByteUtil {

    /**
     * Two lowercase hex digits of the unsigned byte, e.g. (byte) 0x80 gives "80".
     */
    public static String byteToHex(byte b) {
        return String.format("%02x", b & 0xFF);
    }
}
