package model;

import app.domain.ResultItem;

/**
 * A place of the places service, known by its id; or a place the app made itself, known by its
 * type and location (the order screen's start at the user's location).
 */
public class Place {
    public final String id;
    /** What kind of place the app made; null for a place of the service. */
    public PlaceType type;
    /** Where the place is, when the app made it at a location. */
    public ResultItem coordinates;
    /** What the passenger wrote about a saved place (an entrance, a floor), null when nothing. */
    public String details;

    public Place(String id) {
        this.id = id;
    }

    public Place(PlaceType type) {
        this.id = null;
        this.type = type;
    }
}
