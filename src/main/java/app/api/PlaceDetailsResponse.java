package app.api;

import model.Place;

/** The answer of a place details lookup of the address search: the place, or null when not found. */
public final class PlaceDetailsResponse {
    public final Place place;

    public PlaceDetailsResponse(Place place) {
        this.place = place;
    }
}
