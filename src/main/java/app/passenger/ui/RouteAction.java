package app.passenger.ui;

import app.util.EnumIndex;
import app.util.EnumIndexes;

/**
 * An action of the order-summary route row whose visibility the screen keeps (see RouteActions).
 */
public enum RouteAction {
    /** Opens the destination input; shown while the destination row is shown. */
    SET_DESTINATION;

    /** All route actions, in declaration order. */
    public static final EnumIndex<RouteAction> ALL = EnumIndexes.of(values());
}
