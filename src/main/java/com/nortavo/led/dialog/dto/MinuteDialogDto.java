/*
 * Holds a minute count, which can be changed after construction, and turns it into milliseconds or
 * a zero-padded string.
 */
package com.nortavo.led.dialog.dto;

public class MinuteDialogDto {
    private int minute;

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public MinuteDialogDto(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public long getMillisecond() {
        return minute * 60 * 1000;
    }

    public String getMinuteContent() {
        // %02d pads to two digits, so 5 gives "05" while 120 stays "120".
        return String.format("%02d", minute);
    }

}
