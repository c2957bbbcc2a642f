/*
 * Adds nothing to WebView; its one constructor takes the context and attributes that layout
 * inflation passes.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for HTML bodies.
 */
public class ZWebView extends WebView {

    public ZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
