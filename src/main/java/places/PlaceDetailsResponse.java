package places;

/** The answer of a place details lookup: the details found, or null. */
public class PlaceDetailsResponse {
    public Object result;
}
