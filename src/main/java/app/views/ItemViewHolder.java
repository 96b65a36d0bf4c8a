package app.views;

import android.view.View;

/**
 * A text view of a row or screen that a value is shown in.
 */
public class ItemViewHolder extends widgets.ItemViewHolder implements app.binding.SettableValue {

    public ItemViewHolder(View view) {
        super(view);
    }

    /** Shows the value as the view's text; null shows nothing. */
    public void setValue(Object value) {
        setText(value == null ? null : String.valueOf(value));
    }
}
