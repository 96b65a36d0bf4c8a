package fields;

import android.view.View;

import widgets.ItemViewHolder;

/** A label of a list row: the text view with the id inside the row's view. */
public class LabelFieldHolder extends ItemViewHolder {
    public LabelFieldHolder(View itemView, int id) {
        super(itemView.findViewById(id));
    }
}
