// A small stand-in for com.haibin.calendarview (not served by Maven Central): the fields and
// hooks the app's week view (ColorfulWeekView) uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;

/**
 * One row of seven day cells, Sunday first. A subclass draws each day through the hooks; the
 * days outside the shown month are left empty. CalendarView hands the row its days and marks.
 */
public abstract class WeekView extends View {

    protected int mItemWidth;

    protected int mItemHeight;

    /**
     * The baseline that centres a line of day text in the cell.
     */
    protected float mTextBaseLine;

    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Takes the scheme colour of each marked day before onDrawScheme.
     */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Seven cells, Sunday first; null for a day of another month.
     */
    Calendar[] mItems = new Calendar[7];

    /**
     * Marked days by yyyyMMdd.
     */
    Map<String, Calendar> mSchemes;

    public WeekView(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float sp = metrics.scaledDensity;
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(2 * metrics.density);
        mSelectedPaint.setColor(0xFF999999);
        mSchemePaint.setStyle(Paint.Style.FILL);
        setText(mCurMonthTextPaint, 0xFF333333, 15 * sp);
        setText(mCurDayTextPaint, 0xFFFF5722, 15 * sp);
        setText(mSchemeTextPaint, 0xFFFFFFFF, 15 * sp);
        setText(mCurMonthLunarTextPaint, 0xFF999999, 10 * sp);
    }

    private static void setText(Paint paint, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Called before the row is drawn, once the cell size is known.
     */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected day (today). Returning true means that drawing stands for the mark too,
     * so onDrawScheme is skipped for it; false lets a marked day get onDrawScheme as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = mItems[i];
            if (calendar == null) {
                continue;
            }
            int x = i * mItemWidth;
            Calendar scheme = mSchemes == null ? null : mSchemes.get(calendar.toString());
            boolean hasScheme = scheme != null;
            if (hasScheme) {
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            boolean isSelected = calendar.isCurrentDay();
            boolean schemeDrawn = isSelected && onDrawSelected(canvas, calendar, x, hasScheme);
            if (hasScheme && !schemeDrawn) {
                mSchemePaint.setColor(calendar.getSchemeColor());
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
