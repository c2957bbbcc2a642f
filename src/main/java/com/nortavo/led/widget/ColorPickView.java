/*
 * Extends the library's color picker so a drag on it is not taken over by a scrolling parent: on
 * down and move it asks the parent to stop intercepting, then hands the event to the normal
 * dispatch.
 */
package com.nortavo.led.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import top.defaults.colorpicker.ColorPickerView;

public class ColorPickView extends ColorPickerView {

    private int mLastXIntercept = 0;
    private int mLastYIntercept = 0;

    public ColorPickView(Context context) {
        super(context);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch(action){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The framework clears this request when a gesture ends, so it is repeated at
                // every down.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
