package app.rental;

/**
 * A rental plan: its id, title and the station the vehicle is taken at.
 */
public final class RentPlan {
    public final long id;
    public final String title;
    public final Station station;

    public RentPlan(long id, String title, Station station) {
        this.id = id;
        this.title = title;
        this.station = station;
    }
}
