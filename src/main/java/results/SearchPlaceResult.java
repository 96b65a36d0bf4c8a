package results;

import model.Place;

/**
 * A place found by the address search.
 */
public final class SearchPlaceResult implements PlaceResult {
    public final Place place;
    public final String title;

    public SearchPlaceResult(Place place, String title) {
        this.place = place;
        this.title = title;
    }

    @Override
    public PlaceResultType getType() {
        return PlaceResultType.SEARCH;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
