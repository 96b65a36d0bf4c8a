package app.route;

/**
 * A change to one route point: the text for its field (null keeps the text) and the place chosen
 * for it (null clears the choice).
 */
public final class RoutePointUpdate {
    public final RouteModel route;
    public final String text;
    public final Object place;

    public RoutePointUpdate(RouteModel route, String text, Object place) {
        this.route = route;
        this.text = text;
        this.place = place;
    }
}
