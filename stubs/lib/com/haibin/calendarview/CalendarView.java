// A small stand-in for com.haibin.calendarview (not served by Maven Central): the members the
// app calls on its sign-in calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The current month: a bar of weekday names, then one row per week, Sunday first. Each row is
 * an instance of the WeekView subclass named by the layout attribute app:week_view (a class
 * name, e.g. "com.nortavo.led.widget.ColorfulWeekView"). Rows are 56dp high, so the view is
 * meant to be laid out with a wrap_content height.
 */
public class CalendarView extends LinearLayout {

    private final List<WeekView> mWeeks = new ArrayList<>();

    private final int mCurYear;

    private final int mCurMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String weekViewClass = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("week_view".equals(attrs.getAttributeName(i))) {
                weekViewClass = attrs.getAttributeValue(i);
            }
        }

        LinearLayout weekBar = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(names[i]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF999999);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            weekBar.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        java.util.Calendar month = java.util.Calendar.getInstance();
        mCurYear = month.get(java.util.Calendar.YEAR);
        mCurMonth = month.get(java.util.Calendar.MONTH) + 1;
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cell = month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        WeekView week = null;
        for (int day = 1; day <= days; day++, cell++) {
            if (week == null || cell % 7 == 0) {
                week = newWeekView(weekViewClass);
                mWeeks.add(week);
                addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
            }
            Calendar calendar = new Calendar();
            calendar.setYear(mCurYear);
            calendar.setMonth(mCurMonth);
            calendar.setDay(day);
            week.mItems[cell % 7] = calendar;
        }
    }

    private WeekView newWeekView(String className) {
        try {
            return (WeekView) Class.forName(className, true, getContext().getClassLoader())
                    .getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("CalendarView needs app:week_view naming a WeekView class, got " + className, e);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public int getCurYear() {
        return mCurYear;
    }

    /**
     * 1 to 12.
     */
    public int getCurMonth() {
        return mCurMonth;
    }

    /**
     * Marks the days whose yyyyMMdd (Calendar.toString()) is a key of the map, each with the
     * scheme colour of its value; the days not in the map lose their mark.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        for (WeekView week : mWeeks) {
            week.mSchemes = schemes;
            week.invalidate();
        }
    }
}
