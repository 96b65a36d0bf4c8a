package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import images.ImageResource;

/**
 * One view of a screen that is shown a value: a text on a text view, an image on an image view.
 */
public class BoundView {
    public final View view;

    public BoundView(View view) {
        this.view = view;
    }

    /** Shows a text or an image (an {@link ImageResource}) on the view. */
    public void bind(Object value) {
        if (value instanceof ImageResource && view instanceof ImageView) {
            int id = ((ImageResource) value).drawableId;
            if (id != 0) {
                ((ImageView) view).setImageResource(id);
            } else {
                ((ImageView) view).setImageDrawable(null);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setText(value != null ? value.toString() : null);
        }
    }

    /** Shows a label: the text of a text view, else the view's description. */
    public void setLabel(String label) {
        if (view instanceof TextView) {
            ((TextView) view).setText(label);
        } else {
            view.setContentDescription(label);
        }
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
