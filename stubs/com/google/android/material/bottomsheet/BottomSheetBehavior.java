package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * Stand-in for Material's BottomSheetBehavior (whose resources don't link here): the states a
 * bottom sheet can be in, with Material's values, and the sheet's state, peek height, whether it
 * may be hidden and its callbacks, under the names the code uses for Material's fields (I
 * hideable, L state, W callbacks, K updating the accessibility actions).
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** Whether the sheet may be hidden. */
    public boolean I;
    /** The sheet's state (one of the STATE_ values). */
    public int L = STATE_COLLAPSED;
    /** The callbacks told of the sheet's slides and state changes. */
    public final ArrayList<Object> W = new ArrayList<>();
    private int peekHeight;

    public BottomSheetBehavior() {
    }

    /** As CoordinatorLayout makes it for a sheet whose layout_behavior names this class. */
    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of the view, which must be a child of a CoordinatorLayout with this behavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setState(int state) {
        L = state;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    /** Brings the sheet's accessibility actions in line with its state; the stand-in has none. */
    public void K() {
    }
}
