package widgets;

import android.widget.TextView;

/** A text view of a row that its binder sets. */
public final class TextElement {
    public final TextView view;

    public TextElement(TextView view) {
        this.view = view;
    }

    public void setText(String text) {
        view.setText(text);
    }
}
