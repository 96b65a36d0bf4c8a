package widget;

import android.app.Activity;
import android.view.View;

/** A text element of a list row or screen. */
public class ItemViewHolder extends widgets.ItemViewHolder {

    public ItemViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ItemViewHolder(View root, int id, int kind) {
        super(root, id, kind);
    }
}
