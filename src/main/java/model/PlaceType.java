package model;

/** The kinds of place the app makes itself. LOCATION: the user's own location. */
public enum PlaceType {
    LOCATION,
}
