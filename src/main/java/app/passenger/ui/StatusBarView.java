package app.passenger.ui;

import android.app.Activity;
import android.view.View;

import widgets.ItemViewHolder;

/**
 * A status card of a screen (like an alert about the order), wrapping the given view.
 */
public class StatusBarView extends ItemViewHolder {

    public StatusBarView(Activity activity, View view) {
        super(view);
    }
}
