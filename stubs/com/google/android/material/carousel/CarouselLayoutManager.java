package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Material's CarouselLayoutManager (whose resources don't link here): a layout manager
 * whose keylines are worked out again when its list changes size (i0, Material's
 * refreshKeylineState), which here lays the list out again.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** Works the keylines out again for the list's new size. */
    public void i0() {
        requestLayout();
    }
}
