package text;

import android.view.View;

/** A text element of a list row (kind 2: a secondary line, such as a reason). */
public class TextHolder extends widgets.ItemViewHolder {

    public TextHolder(View root, int id, int kind) {
        super(root, id, kind);
    }
}
