/*
 * Draws one week row of the calendar library: selected and marked days get a filled circle
 * centered in their cell, and each cell shows the day number above its lunar text. mRadius is set
 * in onPreviewHook and read by both circle methods; x is the cell's left edge.
 */
package com.nortavo.led.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {

    /**
     * 选中圆点半径
     */
    private int mRadius;

    public ColorfulWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Two fifths of the cell's shorter side, in integer math: a 100 by 80 cell gives 80 / 5 *
        // 2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    /**
     * 绘制选中日期
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否为标记的日期
     * @return 始终返回false
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The day number is lifted by an eighth of the cell height and the lunar text lowered by a
        // tenth around the library's baseline; an 80px cell gives -10 and +8.
        int top = -mItemHeight / 8;
        if (hasScheme) {
            //绘制文本 标记日期的阳历数字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            //绘制文本 阳历数字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
        //绘制文本 阴历数字
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                mCurMonthLunarTextPaint);

    }
}
