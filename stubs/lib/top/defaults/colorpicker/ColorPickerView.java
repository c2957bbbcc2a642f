// A small stand-in for top.defaults.colorpicker (not served by Maven Central): the members the
// app calls.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel at full brightness: the hue follows the angle around the centre (red at 3
 * o'clock, then clockwise through yellow, green, cyan, blue and magenta) and the saturation the
 * distance from the centre (white there, pure hue at the rim). A touch picks the colour under the
 * finger and tells the subscribed observers.
 */
public class ColorPickerView extends View {

    private final Paint mHuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mSaturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mSelectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<ColorObserver> mObservers = new ArrayList<>();

    private final float[] mHsv = {0, 0, 1};

    private boolean mOnlyUpdateOnTouchEventUp;

    private float mCenterX;

    private float mCenterY;

    private float mRadius;

    private final float mSelectorRadius;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectorRadius = 8 * getResources().getDisplayMetrics().density;
        mSelectorPaint.setStyle(Paint.Style.STROKE);
        mSelectorPaint.setStrokeWidth(mSelectorRadius / 3);
        mSelectorPaint.setColor(Color.DKGRAY);
    }

    public int getColor() {
        return Color.HSVToColor(mHsv);
    }

    /**
     * Whether observers hear only the colour at the end of a touch, or each colour along it too.
     */
    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        mOnlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    public void subscribe(ColorObserver observer) {
        mObservers.add(observer);
    }

    /**
     * Moves the selector to this colour's hue and saturation (its brightness is not shown by the
     * wheel) without telling the observers.
     */
    public void setInitialColor(int color) {
        Color.colorToHSV(color, mHsv);
        mHsv[2] = 1;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCenterX = w / 2f;
        mCenterY = h / 2f;
        mRadius = Math.max(1, Math.min(w, h) / 2f - mSelectorRadius);
        mHuePaint.setShader(new SweepGradient(mCenterX, mCenterY,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
        mSaturationPaint.setShader(new RadialGradient(mCenterX, mCenterY, mRadius,
                Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mHuePaint);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mSaturationPaint);
        double angle = Math.toRadians(mHsv[0]);
        float distance = mHsv[1] * mRadius;
        canvas.drawCircle(mCenterX + (float) Math.cos(angle) * distance,
                mCenterY + (float) Math.sin(angle) * distance, mSelectorRadius, mSelectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - mCenterX;
        float dy = event.getY() - mCenterY;
        mHsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        mHsv[1] = Math.min(1, (float) Math.hypot(dx, dy) / mRadius);
        invalidate();
        boolean up = action == MotionEvent.ACTION_UP;
        if (up || !mOnlyUpdateOnTouchEventUp) {
            int color = getColor();
            for (ColorObserver observer : mObservers) {
                observer.onColor(color, true, up);
            }
        }
        return true;
    }
}
