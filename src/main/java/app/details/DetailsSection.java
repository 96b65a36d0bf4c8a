package app.details;

import android.app.Activity;

import widgets.ItemViewHolder;

/** The section of a details screen that lists the lines of the details, looked up by id. */
public class DetailsSection extends ItemViewHolder {
    public DetailsSection(Activity activity, int id) {
        super(activity, id);
    }
}
