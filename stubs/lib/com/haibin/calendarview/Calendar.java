// A small stand-in for com.haibin.calendarview (not served by Maven Central): the members the
// app calls, and those CalendarView and WeekView need to draw a month.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

/**
 * One day of the calendar, with an optional scheme (a mark and its colour).
 */
public class Calendar {

    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;

    /**
     * 1 to 12.
     */
    private int month;

    private int day;

    private int schemeColor;

    private String scheme;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Whether this day is today on the device clock.
     */
    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * The Chinese lunar date of this day: the day ("初五", "廿三"), or on the first day of a lunar
     * month that month's name ("正月", "闰四月", "腊月").
     */
    public String getLunar() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        ChineseCalendar lunar = new ChineseCalendar(date.getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
            String name = lunarMonth == 1 ? "正" : lunarMonth == 11 ? "冬" : lunarMonth == 12 ? "腊" : LUNAR_DIGITS[lunarMonth - 1];
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + name + "月";
        }
        if (lunarDay <= 10) {
            return "初" + LUNAR_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + LUNAR_DIGITS[lunarDay - 11];
        }
        if (lunarDay % 10 == 0) {
            return LUNAR_DIGITS[lunarDay / 10 - 1] + "十";
        }
        return "廿" + LUNAR_DIGITS[lunarDay - 21];
    }

    /**
     * yyyyMMdd, e.g. "20240315": the key of this day in CalendarView.setSchemeDate.
     */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
