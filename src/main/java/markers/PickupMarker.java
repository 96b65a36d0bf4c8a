package markers;

import app.domain.ResultItem;

import mapview.MapBinding;

/** The pickup marker of the trip map: where it stands, and whether its layer was shown yet. */
public final class PickupMarker {
    public ResultItem location;
    public boolean shown;
    /** The marker's layer binding; null until the map has one. */
    public MapBinding binding;

    public void setLocation(ResultItem location) {
        this.location = location;
    }
}
