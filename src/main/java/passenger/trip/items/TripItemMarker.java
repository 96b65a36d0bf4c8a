/*
 * Marker subtype of SectionMarker that adds no members of its own.
 */
package passenger.trip.items;

import app.section.SectionMarker;

public interface TripItemMarker extends SectionMarker {
}
