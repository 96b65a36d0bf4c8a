package app.passenger.ui;

import android.app.Activity;
import android.view.View;

import widgets.ItemViewHolder;

/**
 * A one-line title text of a screen, looked up by id in the activity's layout; itemView is the
 * text view itself.
 */
public class TitleTextView extends ItemViewHolder {
    public final View itemView;

    public TitleTextView(Activity activity, int id) {
        super(activity, id);
        this.itemView = view;
    }
}
