package app.analytics;

/** The analytics events of the point-on-map screen ("Map_Select", with a MapSelectEvent's parameters). */
public final class MapSelectEvents {
    /** The name of the event. */
    public static final String MAP_SELECT = "Map_Select";

    /** Read by the reporters before they report, so that this class is set up first. */
    public static int initMarker;

    private MapSelectEvents() {
    }
}
