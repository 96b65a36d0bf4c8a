package views;

import android.app.Activity;
import android.view.View;

/**
 * A text element of a list row or screen; the text it shows goes through
 * {@link #applyTextBackground}, where subclasses style the text's background.
 */
public class ItemViewHolder extends widgets.ItemViewHolder {

    public ItemViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ItemViewHolder(View root, int id) {
        super(root, id);
    }

    public ItemViewHolder(View root, int id, int kind) {
        super(root, id, kind);
    }

    /** Shows the text; null shows nothing. */
    public void applyTextBackground(String text) {
        setText(text);
    }

    /** Shows the label text; null shows nothing. */
    public void setLabel(String label) {
        applyTextBackground(label);
    }

    @Override
    public void setValue(Object value) {
        applyTextBackground(value == null ? null : value.toString());
    }
}
