package results;

/**
 * A place known only by its id; its details are fetched when it is chosen.
 */
public final class PlaceIdResult implements PlaceResult {
    public final String placeId;
    public final String title;

    public PlaceIdResult(String placeId, String title) {
        this.placeId = placeId;
        this.title = title;
    }

    @Override
    public PlaceResultType getType() {
        return PlaceResultType.PLACE_ID;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
