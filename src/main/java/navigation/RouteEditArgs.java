package navigation;

/**
 * What the route edit screen is opened for: the mode (stored as the ordinal of the edit kind plus
 * one: destination from the toolbar, one stop, the pickup, or pickup then drop-off, 4 being the
 * return trip) and, for a stop, the index of the stop in the route.
 */
public class RouteEditArgs {
    public final int mode;
    public final int stopIndex;

    public RouteEditArgs(int mode, int stopIndex) {
        this.mode = mode;
        this.stopIndex = stopIndex;
    }
}
