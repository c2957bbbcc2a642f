/*
 * Callback for a long press on a list row, with its position.
 */
package com.library.adapter.recyclerview;

import android.view.View;

/**
 * des:条目长按事件
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
