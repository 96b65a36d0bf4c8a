package itinerary;

import java.util.List;

/** A way to make the trip that the user can choose: its points, in order. */
public final class Itinerary {
    public final List<Object> points;

    public Itinerary(List<Object> points) {
        this.points = points;
    }
}
