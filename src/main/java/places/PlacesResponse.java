package places;

import java.util.List;

/** The answer of a places search: the places found, or null. */
public class PlacesResponse {
    public List<Object> results;
}
