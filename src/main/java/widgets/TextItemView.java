package widgets;

import android.view.View;
import android.widget.TextView;

/** A text of a list row: its text, its visibility and what a click on it does. */
public class TextItemView {
    public final TextView view;

    public TextItemView(TextView view) {
        this.view = view;
    }

    public void bindText(CharSequence text) {
        view.setText(text);
    }

    public void setValue(CharSequence text) {
        view.setText(text);
    }

    /** Shows the value as text; null clears it. */
    public void bindValue(Object value) {
        view.setText(value == null ? null : value.toString());
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClick(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
