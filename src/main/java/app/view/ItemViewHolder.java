package app.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** A text view of a screen or row that shows a value. */
public class ItemViewHolder extends widgets.ItemViewHolder {

    public ItemViewHolder(TextView view) {
        super(view);
    }

    public ItemViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ItemViewHolder(View root, int id) {
        super(root, id);
    }
}
