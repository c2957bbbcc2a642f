package com.library.event;

/**
 * Device link state: state 1 connected, 0 disconnected; mac may be null.
 */
public class ConEventBus {
    public int state;
    public String mac;

    public ConEventBus(int state, String mac) {
        this.state = state;
        this.mac = mac;
    }
}
