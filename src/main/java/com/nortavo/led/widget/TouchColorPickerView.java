/*
 * Color picker view that only adds constructors, each chaining to the three-argument superclass
 * constructor, and an onTouch method that returns false.
 */
package com.nortavo.led.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import top.defaults.colorpicker.ColorPickerView;

public class TouchColorPickerView extends ColorPickerView {

    public TouchColorPickerView(Context context) {
        this(context, null);
    }

    public TouchColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns false for every event, which reports the touch as not consumed to its caller.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
