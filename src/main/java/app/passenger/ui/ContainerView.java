package app.passenger.ui;

import android.app.Activity;
import android.view.View;

import widgets.ItemViewHolder;

/**
 * A container of a screen: the given view, or the activity's whole content when none is given;
 * shown or hidden as one.
 */
public class ContainerView extends ItemViewHolder {

    public ContainerView(Activity activity, View view) {
        super(view);
    }

    public ContainerView(Activity activity) {
        this(activity, activity.findViewById(android.R.id.content));
    }
}
