package app.core;

import android.view.View;

/**
 * Lines a view up with its list: run after layout, it sets the view's end padding to the parent
 * offset less the width of the list's scroll bar, so the view's content ends where the list's does.
 */
public final class OffsetRunnable implements Runnable {
    private final int scrollBarWidth;
    private final int parentOffset;
    private final View view;
    private final View listView;

    public OffsetRunnable(int scrollBarWidth, int parentOffset, View view, View listView) {
        this.scrollBarWidth = scrollBarWidth;
        this.parentOffset = parentOffset;
        this.view = view;
        this.listView = listView;
    }

    @Override
    public void run() {
        int end = Math.max(0, parentOffset - (listView.isVerticalScrollBarEnabled() ? scrollBarWidth : 0));
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), end, view.getPaddingBottom());
    }
}
