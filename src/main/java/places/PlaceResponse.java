package places;

/** The answer of a place lookup: the place found, or null. */
public class PlaceResponse {
    public Object result;
}
