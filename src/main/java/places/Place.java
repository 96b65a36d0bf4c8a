package places;

/**
 * A place that can be picked as a route point.
 */
public class Place {
}
