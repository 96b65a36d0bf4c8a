package app.passenger.ui;

import android.view.View;

/** The marker view of a list row, shown or hidden by the row's item. */
public final class IndicatorView {
    public final View view;

    public IndicatorView(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
