package com.library.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The theme's list divider (android:listDivider) under each row of a vertical list.
 */
public class Divider extends DividerItemDecoration {

    public Divider(Context context) {
        super(context, VERTICAL);
    }
}
