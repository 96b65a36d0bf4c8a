package widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Holds one text view of a screen, looked up by id in the activity's layout, and sets its text
 * and visibility.
 */
public class ItemViewHolder implements views.LabelView, LabelWidget {
    public final View view;

    public ItemViewHolder(Activity activity, int id) {
        this(activity.findViewById(id));
    }

    public ItemViewHolder(View view) {
        this.view = view;
    }

    /** The element over the child view {@code id} of a row or container. */
    public ItemViewHolder(View root, int id) {
        this(root.findViewById(id));
    }

    /**
     * The element over the child view {@code id} of a row; kind 0, the only one the rows pass, is
     * the plain element.
     */
    public ItemViewHolder(View root, int id, int kind) {
        this(root, id);
    }

    public void setText(CharSequence text) {
        ((TextView) view).setText(text);
    }

    /** Shows the string as the view's text (the overload that rows and screens override). */
    public void setText(String text) {
        setText((CharSequence) text);
    }

    /**
     * Shows the given string as the view's text.
     */
    public void updateText(String text) {
        setText(text);
    }

    /**
     * Shows a bound value: its text, or nothing for null.
     */
    public void setValue(Object value) {
        updateText(value == null ? null : value.toString());
    }

    /**
     * A hidden view takes no room in the layout.
     */
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether the view can be pressed or edited. */
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
