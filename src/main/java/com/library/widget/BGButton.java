package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with a clickable and an unclickable look.
 */
public class BGButton extends AppCompatButton {

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes only the look (the unclickable one is half transparent): the button still takes
     * taps, so the screen can say what is missing.
     */
    public void setClickableStyle(boolean clickable) {
        setAlpha(clickable ? 1f : 0.5f);
    }
}
