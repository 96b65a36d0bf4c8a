package search;

/** One found place of an address search. */
public final class PlaceResult {
    public final Object place;

    public PlaceResult(Object place) {
        this.place = place;
    }
}
