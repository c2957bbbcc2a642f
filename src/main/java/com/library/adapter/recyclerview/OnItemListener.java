/*
 * Callback for a tap on a list row, with the row's view and position.
 */
package com.library.adapter.recyclerview;

import android.view.View;

/**
 * des:条目点击事件
 */
public interface OnItemListener {
    void onItem(View view, int position);
}
