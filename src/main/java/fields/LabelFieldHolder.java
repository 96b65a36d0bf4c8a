package fields;

import android.view.View;

import widgets.ItemViewHolder;

/** A label of a list row: the text view with the id inside the row's view. */
public class LabelFieldHolder extends ItemViewHolder implements app.editor.Editor {
    public LabelFieldHolder(View itemView, int id) {
        super(itemView.findViewById(id));
    }

    /** Shows the hint while the label's text is empty. */
    @Override
    public void setHint(String hint) {
        ((android.widget.TextView) view).setHint(hint);
    }
}
