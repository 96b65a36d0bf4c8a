package app.places;

import geo.PlaceDetails;

/** Turns a place of the platform's places answer into the app's place details. */
public final class PlaceMapper {
    private PlaceMapper() {
    }

    /** The details of the place: its name as text (null when it has none). */
    public static PlaceDetails toPlaceDetails(G3.e_2 place) {
        CharSequence name = place.getName();
        return new PlaceDetails(name == null ? null : name.toString());
    }
}
