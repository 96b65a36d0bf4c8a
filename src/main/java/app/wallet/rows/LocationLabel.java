package app.wallet.rows;

import app.rental.Location;

/**
 * A rental place with the text the map describes it by.
 */
public final class LocationLabel {
    public final Location location;
    public final String description;

    public LocationLabel(Location location, String description) {
        this.location = location;
        this.description = description;
    }
}
