package geo;

/** The details of a place a route point stands at: its name. */
public final class PlaceDetails {
    public final String name;

    public PlaceDetails(String name) {
        this.name = name;
    }
}
