package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for tip views (empty or error state) laid over a list.
 */
public class TipLayout extends FrameLayout {

    public TipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
