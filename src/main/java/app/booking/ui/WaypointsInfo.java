/*
 * Describes a route's pickup, destination and intermediate points together with a point count and
 * whether more points may be added. pointsCount is stored as given, not counted from the route
 * items.
 */
package app.booking.ui;

import route.RouteItem;

public final class WaypointsInfo {

  public final RouteItem pickupRouteItem;
  public final RouteItem destinationRouteItem;
  public final RouteItem intermediateRouteItem;
  public final int pointsCount;
  public final boolean allowAddPoints;

  public WaypointsInfo(RouteItem pickupRouteItem, RouteItem destinationRouteItem,
    RouteItem intermediateRouteItem, int pointsCount, boolean allowAddPoints) {
    this.pickupRouteItem = pickupRouteItem;
    this.destinationRouteItem = destinationRouteItem;
    this.intermediateRouteItem = intermediateRouteItem;
    this.pointsCount = pointsCount;
    this.allowAddPoints = allowAddPoints;
  }

  @Override
  public String toString() {
    // Leaves out intermediateRouteItem, so the intermediate point doesn't show in this text.
    return "WaypointsInfo{" +
      "pickupRouteItem=" + pickupRouteItem +
      ", destinationRouteItem=" + destinationRouteItem +
      ", pointsCount=" + pointsCount +
      ", allowAddPoints=" + allowAddPoints +
      '}';
  }

}
