package app.regions;

import api.RegionInfoResponse;
import app.domain.RegionInfo;
import app.fleets.FleetList;
import app.model.FleetRef;
import app.order.Offer;

import java.util.ArrayList;
import java.util.List;

import model.GeoPoint;

/** Reads what a region-info answer says about the services at a point. */
public final class RegionUtils {
    private RegionUtils() {
    }

    /**
     * The offers of the region the point lies in, as a new list; null when there is no answer
     * (no region looked up yet) or the answer lists no offers.
     */
    public static List<Offer> buildOffers(RegionInfoResponse response, GeoPoint point) {
        if (response == null || response.offers == null) {
            return null;
        }
        return new ArrayList<Offer>(response.offers);
    }

    /**
     * The offers of the zone the point lies in, as a new list; null when no zone was found for
     * the point or it lists no offers.
     */
    public static ArrayList<Offer> availableOptions(app.order.ServiceZone zone, GeoPoint point) {
        if (zone == null || zone.offers == null) {
            return null;
        }
        return new ArrayList<Offer>(zone.offers);
    }

    /**
     * Whether the zone serves the point: it offers at least one service, and, for an order with
     * detailed pickups, it takes such orders. A point the zone has not been found for (null) is
     * not served.
     */
    public static boolean hasEligibleZone(GeoPoint point, app.order.ServiceZone zone, boolean detailed) {
        if (point == null || zone == null || zone.offers == null || zone.offers.isEmpty()) {
            return false;
        }
        return !detailed || zone.detailedOrders;
    }

    /**
     * The fleets of the list that serve the region, in list order; null when there is no region
     * (none resolved) or the list has no fleets.
     */
    public static List<FleetRef> collectTargets(FleetList fleets, RegionInfo region) {
        if (region == null || fleets == null || fleets.items == null) {
            return null;
        }
        List<FleetRef> targets = new ArrayList<FleetRef>();
        for (Object item : fleets.items) {
            FleetRef fleet = (FleetRef) item;
            if (region.fleetIds != null && region.fleetIds.contains(fleet.id)) {
                targets.add(fleet);
            }
        }
        return targets;
    }

    /**
     * Whether the region info that the backend gave for the route's location lists a region that
     * offers tariffs there (the answer holds no geometry, so it is the route's own answer).
     */
    public static boolean hasMatch(app.order.RegionInfo info, entities.RouteInfo route) {
        if (info == null || info.regions == null || route == null || route.result == null) {
            return false;
        }
        for (app.order.Region region : info.regions) {
            if (region != null && region.tariffs != null && !region.tariffs.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
