package app.passenger.ui;

import android.view.View;

/** A binding of an inflated layout to its views: gives the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
