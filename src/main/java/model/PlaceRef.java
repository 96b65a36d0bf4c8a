package model;

/**
 * A place of the places service that the passenger picked, as the places history
 * (history.Entry) keeps it.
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
