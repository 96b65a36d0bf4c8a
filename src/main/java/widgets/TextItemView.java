package widgets;

import android.view.View;

/** A text of a list row as a binder fills it: its text or value, its visibility and its click. */
public class TextItemView extends ItemViewHolder {
    public TextItemView(View view) {
        super(view);
    }

    public void bindText(CharSequence text) {
        setText(text);
    }

    /** Shows the value as text; null clears it. */
    public void bindValue(Object value) {
        setValue(value);
    }

    public void setOnClick(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
