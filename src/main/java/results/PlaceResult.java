package results;

/**
 * One entry of the place list of the route edit screen.
 */
public interface PlaceResult {

    PlaceResultType getType();

    /** The text the list shows for the entry. */
    String getTitle();
}
