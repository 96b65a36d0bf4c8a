package labels;

import android.view.View;

/** The detail line of a row (kind 2: a description under the title). */
public final class DetailLabel extends widgets.ItemViewHolder {
    public DetailLabel(View root, int id, int kind) {
        super(root, id, kind);
    }
}
