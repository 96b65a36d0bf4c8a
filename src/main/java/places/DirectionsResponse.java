package places;

import java.util.List;

/** The answer of the directions service: the routes found, each as the service sends it, or null. */
public class DirectionsResponse {
    public List<Object> routes;
}
