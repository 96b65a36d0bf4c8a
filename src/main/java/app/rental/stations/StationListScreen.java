package app.rental.stations;

import format.AddressFormatter;

/**
 * The list of rental stations: the formatter its rows write the stations' addresses with.
 */
public final class StationListScreen {
    public final AddressFormatter addressFormatter;

    public StationListScreen(AddressFormatter addressFormatter) {
        this.addressFormatter = addressFormatter;
    }
}
