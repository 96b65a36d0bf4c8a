/*
 * A StateBinding whose kind picks both the equality test and the state key for one order field.
 * Kinds 4, 5, 7, 11 and 12 use their own comparisons, and every other kind uses plain equals.
 * Kinds 0 to 11 and 13 map values to field-specific keys. All other kinds, including 12, read the
 * value as a list of dropoff waypoints.
 */
package app.state2;

import app.booking.ActionPairFunction;
import app.receiver.BiFunctionFactory;
import app.state.StateStore;

import java.util.Optional;

import routeutil.WaypointUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import route.Waypoint;

import utils.ListUtils;
import utils.RouteUtils;

public final class StateValidator extends StateBinding {

    public final int kind;

    public StateValidator(StateStore store, int kind) {
        super(store);
        this.kind = kind;
    }

    @Override
    public boolean isSameValue(Object a, Object b) {
        switch (kind) {
            case 4 -> {
                // Order and duplicates are ignored, so [a, b, a] equals [b, a].
                return new HashSet((List) a).equals(new HashSet((List) b));
            }
            case 5 -> {
                return ListUtils.equalsBy(
                        (List) a, (List) b, new ActionPairFunction(2));
            }
            case 7 -> {
                return ListUtils.optionalEquals(
                        (Optional) a, (Optional) b, new BiFunctionFactory(13));
            }
            case 11 -> {
                return ListUtils.equalsBy(
                        (List) a, (List) b, new ActionPairFunction(3));
            }
            case 12 -> {
                List waypoints1 = (List) a;
                List waypoints2 = (List) b;
                // Lists of different length are never equal. Otherwise waypoints are compared in
                // pairs by their geocoding flag and address, and the first mismatch returns false.
                if (waypoints1.size() == waypoints2.size()) {
                    for (int i = 0; i < waypoints1.size(); ++i) {
                        Waypoint waypoint1 = (Waypoint) (waypoints1.get(i));
                        Waypoint waypoint2 = (Waypoint) (waypoints2.get(i));
                        if (waypoint1.geocoding != waypoint2.geocoding) {
                            return false;
                        }
                        if (!RouteUtils.sameAddress(
                                waypoint1.address, waypoint2.address)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            default -> {
                return super.isSameValue(a, b);
            }
        }
    }

    @Override
    public final String toStateKey(Object value) {
        switch (kind) {
            case 0 -> {
                var documents = (List) value;
                // Documents are taken as specified only when ListUtils.hasElements says so.
                boolean hasElements = ListUtils.hasElements(documents);
                if (hasElements) {
                    return "STATE_DOCUMENTS_OK_SPECIFIED";
                }
                return "STATE_DOCUMENTS_OK_EMPTY";
            }
            case 1 -> {
                var optional = (Optional) value;
                boolean isPresent = optional.isPresent();
                if (isPresent) {
                    return "STATE_NUMBER_OF_PASSENGER_OK";
                }
                return "STATE_NUMBER_OF_PASSENGER_OK_EMPTY";
            }
            case 2 -> {
                var optional1 = (Optional) value;
                boolean isPresent1 = optional1.isPresent();
                if (isPresent1) {
                    return "STATE_ORDER_BONUS_OK_SPECIFIED";
                }
                return "STATE_ORDER_BONUS_OK_EMPTY";
            }
            case 3 -> {
                var optional2 = (Optional) value;
                boolean isPresent2 = optional2.isPresent();
                if (isPresent2) {
                    return "STATE_ORDER_NOTES_OK_SPECIFIED";
                }
                return "STATE_ORDER_NOTES_OK_EMPTY";
            }
            case 4 -> {
                var ids = (List) value;
                boolean empty = ids.isEmpty();
                // An empty list of ids maps to EMPTY, and any element at all maps to SPECIFIED.
                if (empty) {
                    return "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY";
                }
                return "STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED";
            }
            case 5 -> {
                var methods = (List) value;
                boolean empty = methods.isEmpty();
                if (empty) {
                    return "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED";
                }
                return "STATE_PAYMENT_METHODS_OK";
            }
            case 6 -> {
                var ts = (Long) value;
                // A null or non-positive timestamp means as soon as possible. For example, 0 gives
                // ASAP and 1 gives FUTURE.
                if (ts != null && ts > 0) {
                    return "STATE_PICKUP_TIME_LOCAL_OK_FUTURE";
                }
                return "STATE_PICKUP_TIME_LOCAL_OK_ASAP";
            }
            case 7 -> {
                var optional3 = (Optional) value;
                boolean isPresent3 = optional3.isPresent();
                if (isPresent3) {
                    return "STATE_SELECT_PICKUP_TIMESTAMP_OK";
                }
                return "STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED";
            }
            case 8 -> {
                var optional4 = (Optional) value;
                boolean isPresent4 = optional4.isPresent();
                if (isPresent4) {
                    return "STATE_SERVICE_CLASS_OK";
                }
                return "STATE_SERVICE_CLASS_OK_NOT_SPECIFIED";
            }
            case 9 -> {
                var options = (List) value;
                boolean empty = options.isEmpty();
                if (empty) {
                    return "TAXI_OPTIONS_OK_EMPTY";
                }
                return "TAXI_OPTIONS_OK";
            }
            case 10 -> {
                var optional5 = (Optional) value;
                String s = "STATE_USER_TRIGGER_NO_DECISION";
                // Empty means no decision, true means create and false means cancel, and a present
                // value must be a Boolean.
                if (!optional5.isPresent()) {
                    return s;
                }
                boolean isPresent5 = ((Boolean) optional5.get());
                if (isPresent5) {
                    return "STATE_USER_TRIGGER_CREATE";
                }
                return "STATE_USER_TRIGGER_CANCEL";
            }
            case 11 -> {
                var merchants = (List) value;
                boolean hasElements = ListUtils.hasElements(merchants);
                if (hasElements) {
                    return "STATE_WALLET_MERCHANTS_OK_SPECIFIED";
                }
                return "STATE_WALLET_MERCHANTS_OK_EMPTY";
            }
            // The pickup (one waypoint): empty, its address still looked up, or set with or without an address line.
            case 13 -> {
                Waypoint pickup = (Waypoint) value;
                if (WaypointUtils.isEmpty(pickup)) {
                    // An empty pickup can still be waiting on geocoding, and that check is guarded
                    // against a null pickup.
                    return pickup != null && pickup.geocoding ? "STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY" : "STATE_PICKUP_WAYPOINT_EMPTY";
                }
                if (pickup.geocoding) {
                    return "STATE_PICKUP_WAYPOINT_GEOCODING";
                }
                // Outside geocoding, the only split is whether the address has an address line.
                return pickup.address.addressLine != null ? "STATE_PICKUP_WAYPOINT_OK" : "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS";
            }
            default -> {
                // A geocoding waypoint decides at once; otherwise the last waypoint's state is reported.
                List addresses = (List) value;
                var keys = new ArrayList();
                for (Object element : addresses) {
                    Waypoint item = (Waypoint) element;
                    // An empty waypoint that is not geocoding keeps this default key.
                    String key = "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
                    if (WaypointUtils.isEmpty(item)) {
                        if (item != null && item.geocoding) {
                            return "STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY";
                        }
                    } else if (item.geocoding) {
                        return "STATE_DROPOFF_WAYPOINTS_GEOCODING";
                    } else if ((item.address).addressLine != null) {
                        key = "STATE_DROPOFF_WAYPOINTS_OK";
                    } else {
                        key = "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS";
                    }
                    keys.add(key);
                }
                String s = "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
                // The last waypoint wins. For example, [a waypoint with an address line, one
                // without] gives OK_WITHOUT_ADDRESS, and an empty list gives OK_EMPTY.
                return !keys.isEmpty() ? (String) keys.get(keys.size() - 1) : s;
            }
        }
    }
}
