/*
 * Holds three fixed sets of request-state names that callers test a state string against: error
 * states, loading states and waypoint geocoding states. The static initializer fills them once,
 * when the class loads. The sets overlap rather than split the states: the pickup and dropoff
 * geocoding states sit in all three sets, and their _EMPTY forms sit in both the error and loading
 * sets.
 */
package app.payment.state;

import java.util.HashSet;

/**
 * Abstract and holding only static members, so it serves as a holder for the sets rather than as
 * an object.
 */
public abstract class RequestStates {
    public static final HashSet errorStates;
    public static final HashSet loadingStates;
    public static final HashSet waypointGeocodingStates;

    static {
        HashSet errorSet = new HashSet();
        errorStates = errorSet;
        // STATE_PICKUP_WAYPOINT_EMPTY is an error state but not a loading state.
        errorSet.add("STATE_PICKUP_WAYPOINT_EMPTY");
        errorSet.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        errorSet.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        errorSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        errorSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        errorSet.add("STATE_REGION_INFO_FAILED");
        errorSet.add("STATE_TIME_ZONE_GEOCODING_FAILED");
        errorSet.add("STATE_TIME_ZONE_GEOCODING_FAILED_ZERO_RESULTS");
        errorSet.add("STATE_TIMESTAMPS_FAILED");
        errorSet.add("STATE_CHECK_SELECTED_PICKUP_TIME_BAD");
        errorSet.add("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
        errorSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
        errorSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
        errorSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
        errorSet.add("STATE_UPDATE_ORDER_UPDATE_FAILED");
        HashSet loadingSet = new HashSet();
        loadingStates = loadingSet;
        loadingSet.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        loadingSet.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        loadingSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        loadingSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        // The time-zone request counts as loading here, while its two _FAILED forms are error
        // states.
        loadingSet.add("STATE_TIME_ZONE_GEOCODING");
        loadingSet.add("STATE_REGION_INFO_REQUESTING");
        loadingSet.add("STATE_TIMESTAMPS_REQUESTING");
        loadingSet.add("STATE_ETA_WITH_DRIVERS_WORKING");
        loadingSet.add("STATE_CREATE_ORDER_CREATING");
        loadingSet.add("STATE_UPDATE_ORDER_UPDATING");
        HashSet geocodingSet = new HashSet();
        waypointGeocodingStates = geocodingSet;
        // Only the two in-progress geocoding states go here, not their _EMPTY forms.
        geocodingSet.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        geocodingSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
    }
}
