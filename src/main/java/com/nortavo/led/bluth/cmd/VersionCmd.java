package com.nortavo.led.bluth.cmd;

/**
 * Asks the light for its info frame (version, MAC, type key), which it sends on fff1.
 */
public class VersionCmd extends BaseCmd {

    @Override
    public byte[] getData() {
        return new byte[]{(byte) 0xAA, 0x01};
    }
}
