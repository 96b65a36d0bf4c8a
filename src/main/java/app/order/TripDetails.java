package app.order;

import java.util.ArrayList;

/**
 * The details of a trip that its price depends on: its stops, in order.
 */
public final class TripDetails {
    public final ArrayList stops;

    public TripDetails(ArrayList stops) {
        this.stops = stops;
    }
}
