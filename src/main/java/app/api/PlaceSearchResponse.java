package app.api;

import java.util.ArrayList;

/** The answer of a place search of the address search: the places found, or null. */
public final class PlaceSearchResponse {
    public final ArrayList places;

    public PlaceSearchResponse(ArrayList places) {
        this.places = places;
    }
}
