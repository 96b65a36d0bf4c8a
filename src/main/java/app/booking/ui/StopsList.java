/*
 * Holds a raw list of stops with a count and a nullable Long id.
 */
package app.booking.ui;

import java.util.ArrayList;
import java.util.List;

final public class StopsList {
    public final List stops;
    public final int count;
    public final Long id;

    public StopsList(ArrayList stops, final int count, final Long id) {
        this.stops = stops;
        // Stored as given, not computed from stops.size().
        this.count = count;
        this.id = id;
    }
}
