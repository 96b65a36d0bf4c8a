/*
 * Tests items against a Criteria through rules.Matcher: routes in mode 0 and locations in any
 * other mode. The item must be of the type its mode expects, or the cast throws.
 */
package app.booking.pricing;

import java.util.function.Predicate;

import model.Criteria;
import geo.Location;
import model.Route;

import rules.Matcher;

public final class RouteFilter implements Predicate {

  // 0 tests routes, any other value tests locations.
  public final int mode;
  public final Criteria filter;

  public RouteFilter(Criteria filter, int mode) {
    this.mode = mode;
    this.filter = filter;
  }

  @Override
  public boolean test(Object item) {
    switch (mode) {
      case 0:
        return Matcher.matchesRoute(filter, (Route) item);
      default:
        return Matcher.matchesLocation(filter, (Location) item);
    }
  }
}
