package widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Holds one text view of a screen, looked up by id in the activity's layout, and sets its text
 * and visibility.
 */
public class ItemViewHolder {
    public final View view;

    public ItemViewHolder(Activity activity, int id) {
        this(activity.findViewById(id));
    }

    public ItemViewHolder(View view) {
        this.view = view;
    }

    public void setText(CharSequence text) {
        ((TextView) view).setText(text);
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
}
