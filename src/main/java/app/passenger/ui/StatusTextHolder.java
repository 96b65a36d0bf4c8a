package app.passenger.ui;

import android.view.View;
import android.widget.TextView;

/** A status row: its root view and the two lines of text it shows. */
public final class StatusTextHolder {
    public final View root;
    public final TextView primaryText;
    public final TextView secondaryText;

    public StatusTextHolder(View root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
