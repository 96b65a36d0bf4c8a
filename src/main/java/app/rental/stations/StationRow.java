package app.rental.stations;

import app.rental.Station;

import common.TextPair;

import format.AddressFormatter;

/**
 * A row of the station list: the station, titled with its name (or its address when it has none)
 * over its address.
 */
public final class StationRow {
    public final Station station;
    public final String title;
    public final String subtitle;

    public StationRow(Station station, AddressFormatter formatter) {
        this.station = station;
        TextPair address = formatter.format(station.address);
        boolean named = station.name != null && !station.name.isEmpty();
        this.title = named ? station.name : address.title;
        this.subtitle = named ? address.joined() : address.subtitle;
    }
}
