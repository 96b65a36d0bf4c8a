package app.passenger.ui;

import android.view.View;

/**
 * A view to expand once an animation ends ({@link AnimatorEndListener}), with the duration of its
 * expand animation in milliseconds ({@code index}, as the listener names it).
 */
public final class ExpandTarget {
    public final View view;
    public final int index;

    public ExpandTarget(View view, int index) {
        this.view = view;
        this.index = index;
    }
}
