/*
 * Wraps an hour count and formats it as a two-digit string, as milliseconds, or as a day or hour
 * label.
 */
package com.nortavo.led.dialog.dto;

public class HourDialogDto {
    private int hour;

    public HourDialogDto(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return hour;
    }

    public long getMillisecond() {
        return hour * 60 * 60 * 1000;
    }

    public String getHourContent() {
        return String.format("%02d", hour);
    }

    public String getDayOrHourContent() {
        if (hour >= 24) {
            // Integer division drops leftover hours, so 36 yields "1" plus the day suffix.
            return (hour / 24) + "天";
        }
        return hour + "小时";
    }
}
