/*
 * Draws a semicircular gauge whose upper half-ring fills from the left in proportion to a percent
 * value, with the number above the center and a marker bitmap at the bottom middle. The value
 * comes from layout attributes, from setData, addStep and subStep, or from touch: down and move
 * turn the angle around the bottom-center point into a percent, and up or cancel hand the final
 * value to the registered CallBack. onMeasure sets the size and center that both drawing and touch
 * read, so it has to run first.
 */
package com.nortavo.led.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.library.utils.ClippingPicture;
import com.nortavo.led.R;

public class CircleProgressWidget extends View implements View.OnTouchListener {

    private float paddingIndex;      // 弧线及名称边距 跟这个参数挂钩 中线的Y为原点
    private int circleColor;      //圆环颜色   默认为白色
    private int argColor;      //圆弧颜色
    private float lineWidth;           // 线宽
    private float textSize;    //文字大小

    private int width, height;

    private int percent = 90;    //百分比

    private CallBack callBack;

    private Bitmap barBitmap;

    private float xCenter;
    private float yCenter;

    public CircleProgressWidget(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CircleProgressWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    protected void init(Context mcontext, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.progress_widget);
        // Attributes missing in XML fall back to -1, which for colors is opaque white; percent
        // falls back to 0, replacing the field's initial 90.
        paddingIndex = type.getDimension(R.styleable.progress_widget_name_padding, -1f);
        circleColor = type.getColor(R.styleable.progress_widget_circle_color, -1);
        argColor = type.getColor(R.styleable.progress_widget_arg_color, -1);
        textSize = type.getDimension(R.styleable.progress_widget_text_size, -1);
        percent = type.getInteger(R.styleable.progress_widget_percent, 0);
        lineWidth = type.getDimension(R.styleable.progress_widget_line_width, -1f);
        type.recycle();
        barBitmap = ClippingPicture.decodeBitmapResourse(mcontext, R.mipmap.icon_range_point);
        setOnTouchListener(this);
    }

    // 测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // 设置 圆环的中心
        xCenter = width / 2;
        // The center sits on the bottom edge, so the view's height is the ring's outer radius and
        // only the upper half is visible.
        yCenter = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 最大矩形内的绘制 弧形
        RectF rectF = new RectF(width / 2 - height + paddingIndex + lineWidth, paddingIndex, width / 2 + height - paddingIndex - lineWidth, height * 2 - paddingIndex - lineWidth);
        Paint circlePaint = new Paint(); // 实例化画笔
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(lineWidth);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.STROKE);
        // From -180 with a 180 sweep runs clockwise from the left end over the top to the right
        // end.
        canvas.drawArc(rectF, -180, 180, false, circlePaint);

        // 进度圆弧
        Paint argPaint = new Paint();
        argPaint.setAntiAlias(true);
        argPaint.setDither(true);
        argPaint.setStrokeWidth(lineWidth);
        argPaint.setColor(argColor);
        argPaint.setStyle(Paint.Style.FILL);
        argPaint.setStrokeCap(Paint.Cap.ROUND);
        argPaint.setStyle(Paint.Style.STROKE);
        // The sweep is the percent's share of 180 degrees: 50 gives 90 degrees, ending at the top.
        canvas.drawArc(rectF, -180, 1.0f * percent / 100 * 180, false, argPaint);


        Paint textPaint = new Paint();
        textPaint.setColor(argColor);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // With the example sizes the text baseline sits at (300 - 20) / 2 = 140, centered
        // horizontally.
        canvas.drawText(percent + "", width / 2, (height - paddingIndex  )/2, textPaint);

        Paint barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        // The marker is centered horizontally and its bottom touches the view's bottom edge.
        canvas.drawBitmap(barBitmap, (width - barBitmap.getWidth()) / 2, height - barBitmap.getHeight(), barPaint);
        super.onDraw(canvas);

    }

    /**
     * Values above 100 clamp to 100; smaller values are stored as given.
     */
    public void setData(int percent) {
        if (percent > 100) {
            this.percent = 100;
        } else {
            this.percent = percent;
        }
        invalidate();
    }

    /**
     * Moves one unit, clamped to 100 here and to 0 in subStep; neither notifies the CallBack.
     */
    public void addStep() {
        percent = percent + 1;
        if (percent > 100) {
            percent = 100;
        }
        invalidate();
    }

    public void subStep() {
        percent = percent - 1;
        if (percent < 0) {
            percent = 0;
        }
        invalidate();
    }

    public int getPercent() {
        return percent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float px = event.getX();
        float py = event.getY();
        // A cancelled gesture also reports the current percent.
        if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (callBack != null) {
                callBack.callback(percent);
            }
        } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
            // atan2 of the vector from touch to center, scaled from 0..PI to 0..100: a touch left
            // of the center at its height gives 0, straight above gives 50, right of it gives 100.
            double r = Math.atan2(yCenter - py, xCenter - px) / Math.PI * 100;
            percent = toPercent(r);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            double r = Math.atan2(yCenter - py, xCenter - px) / Math.PI * 100;
            percent = toPercent(r);

            if (callBack != null) {
                callBack.touchDown();
            }
        }
        // Returning true keeps the rest of the gesture coming here; every event redraws, even when
        // it changes nothing.
        invalidate();
        return true;
    }

    /**
     * The cast truncates, so 73.9 gives 73; exactly -50 counts as the lower left and gives 0.
     */
    private static int toPercent(double r) {
        // Below the center the angle turns negative, so the lower left clamps to 0 and the lower
        // right to 100.
        return r < 0 ? (r < -50 ? 100 : 0) : (int) r;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * touchDown fires on each down; callback receives the percent on up or cancel, after moves
     * have updated it.
     */
    public interface CallBack {

        void callback(int percent);

        void touchDown();
    }


}
