package routing;

import android.widget.TextView;

/** The views of a directions title row (titleView: null when the row has none). */
public final class TitleBinding {
    public final TextView titleView;

    public TitleBinding(TextView titleView) {
        this.titleView = titleView;
    }
}
