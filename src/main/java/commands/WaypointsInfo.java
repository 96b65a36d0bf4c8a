package commands;

import java.util.List;

/**
 * What the trip screen shows of the route's stops: the stops, the index of the last one (the
 * count less one; -1 without stops) and the local time the trip started, null before.
 */
public final class WaypointsInfo {
    public final List<Object> stops;
    public final int lastIndex;
    public final Long startedAt;

    public WaypointsInfo(List<Object> stops, int lastIndex, Long startedAt) {
        this.stops = stops;
        this.lastIndex = lastIndex;
        this.startedAt = startedAt;
    }
}
