package com.nortavo.led.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for grids and lists: half the space on every side of each item, so neighbours are
 * space apart and the outer edges get half of it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public SpacesItemDecoration(int space) {
        halfSpace = space / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
