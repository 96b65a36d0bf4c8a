package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior (whose resources don't link here), with the members the
 * code reads under their renamed names: {@code p} the sheet's view once it is laid out, {@code t}
 * the setting of the sheet's state.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The sheet's view, null until the sheet is laid out. */
    public WeakReference<V> p;
    /** The state the sheet is in (Material's values; 5 is hidden). */
    public int state = 5;

    /** Puts the sheet in the state. */
    public void t(int state) {
        this.state = state;
    }
}
