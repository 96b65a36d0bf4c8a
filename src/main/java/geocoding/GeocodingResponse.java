package geocoding;

import java.util.List;

/** The answer of the geocoding service: the addresses found, best first (null when none). */
public class GeocodingResponse {
    public List<Object> results;
}
