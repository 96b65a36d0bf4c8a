package labels;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

import resources.IconProvider;

import ui.PositionScroller;

/** The texts and icons of the route editor, read from the app's resources. */
public final class RouteEditStrings {
    private final Context context;

    public RouteEditStrings(Context context) {
        this.context = context;
    }

    public String pickupHint() {
        return context.getString(R.string.route_edit_pickup_hint);
    }

    public String destinationHint() {
        return context.getString(R.string.route_edit_destination_hint);
    }

    /** The icon of the confirm button (the app's "CHECK" icon). */
    public PositionScroller confirmIcon() {
        return new IconProvider(context).get("CHECK");
    }
}
