package widgets;

import android.app.Activity;
import android.view.View;

import views.TextStyle;

/** A text view of a screen whose text is drawn in a style that the subclass picks colours for. */
public abstract class StyledView extends ItemViewHolder {
    public final View itemView;

    public StyledView(Activity activity, int id) {
        super(activity, id);
        itemView = view;
    }

    /** Draws the text in the style. */
    public abstract void applyStyle(TextStyle style);
}
