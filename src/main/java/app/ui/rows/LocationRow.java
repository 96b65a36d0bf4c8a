package app.ui.rows;

import app.rental.Location;

import common.TextPair;

import format.AddressFormatter;

/**
 * A row of a list of rental places: the place, with its address's title and subtitle.
 */
public final class LocationRow {
    public final Location location;
    public final String title;
    public final String subtitle;

    public LocationRow(Location location, AddressFormatter formatter) {
        this.location = location;
        TextPair address = formatter.format(location.address);
        this.title = address.title;
        this.subtitle = address.subtitle;
    }
}
