package model;

/**
 * A place that the passenger picked, known by the places service's id; the places history
 * (history.Entry) keeps one per entry.
 */
public final class PlaceRef {
    public final String placeId;

    public PlaceRef(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public String toString() {
        return "PlaceRef{" + placeId + '}';
    }
}
