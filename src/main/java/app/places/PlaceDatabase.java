package app.places;

/** The device's store of places. */
public final class PlaceDatabase {
    public final PlaceDao placeDao = new PlaceDao();
}
