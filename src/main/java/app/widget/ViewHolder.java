package app.widget;

import android.view.View;

/**
 * Holds a view of a screen.
 */
public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
