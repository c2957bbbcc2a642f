package com.nortavo.led.bluth.cmd;

/**
 * A frame written unframed to the light's command characteristic (fff2).
 */
public abstract class BaseCmd {

    public abstract byte[] getData();
}
