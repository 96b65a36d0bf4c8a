package app.passenger.ui;

import android.app.Activity;
import android.view.View;

import widgets.ItemViewHolder;

/**
 * A part of a screen shown while its data loads, wrapping the given view.
 */
public class ProgressView extends ItemViewHolder {

    public ProgressView(Activity activity, View view) {
        super(view);
    }
}
