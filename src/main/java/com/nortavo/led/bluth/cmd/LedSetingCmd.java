package com.nortavo.led.bluth.cmd;

import java.util.Arrays;

/**
 * A 20-byte LED frame filled with b. cmd holds "|"-separated "index:hex" segments, each setting
 * frame[index]; a later segment at the same index wins, and bad segments are skipped.
 */
public class LedSetingCmd extends BaseCmd {
    private final byte[] frame = new byte[20];

    public LedSetingCmd(String cmd, byte b) {
        Arrays.fill(frame, b);
        for (String segment : cmd.split("\\|")) {
            String[] pair = segment.split(":");
            try {
                frame[Integer.parseInt(pair[0].trim())] = (byte) Integer.parseInt(pair[1].trim(), 16);
            } catch (RuntimeException e) {
                // not an "index:hex" pair inside the frame
            }
        }
    }

    @Override
    public byte[] getData() {
        return frame;
    }
}
