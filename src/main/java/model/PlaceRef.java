package model;

/**
 * A place of the places service that the passenger picked, as the places history
 * (trips.TripStateHolder) keeps it.
 */
public final class PlaceRef extends Place {

    public PlaceRef(String id) {
        super(id);
    }

    @Override
    public String toString() {
        return "PlaceRef{" + id + '}';
    }
}
