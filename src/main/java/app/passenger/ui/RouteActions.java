package app.passenger.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which route actions the order-summary screen currently offers; every action starts visible
 * (SegmentListSupplier.SEGMENTS) and the rows switch their own action on and off.
 */
public final class RouteActions {
    private final Map<RouteAction, Boolean> visible =
            new LinkedHashMap<>((Map<RouteAction, Boolean>) SegmentListSupplier.SEGMENTS.invoke());

    /** Shows or hides one action. */
    public void setActionVisible(RouteAction action, boolean isVisible) {
        visible.put(action, isVisible);
    }
}
