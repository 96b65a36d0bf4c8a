package scrolling;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smoothly scrolls a list of buttons to the row of a button, lining the row up as its snap says
 * (one of LinearSmoothScroller's SNAP_TO_START, SNAP_TO_ANY, SNAP_TO_END).
 */
public final class ButtonSmoothScroller extends LinearSmoothScroller {
    public final int snap;

    public ButtonSmoothScroller(Context context, int snap) {
        super(context);
        this.snap = snap;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snap;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return snap;
    }
}
