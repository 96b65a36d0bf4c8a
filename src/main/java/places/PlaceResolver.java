package places;

import common.PlaceLabel;

import model.Stop;

/** Names the stops of a route for the lists: the address as the title; null for no stop. */
public class PlaceResolver {
    public PlaceLabel resolve(Stop stop) {
        if (stop == null) {
            return null;
        }
        String subtitle = stop.point == null ? null : stop.point.latitude + ", " + stop.point.longitude;
        return new PlaceLabel(stop.address != null ? stop.address : subtitle, stop.address != null ? subtitle : null);
    }
}
