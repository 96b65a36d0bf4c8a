package status;

import app.order.TripStatus;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Groups of trip statuses that the trip screen tells apart. */
public final class TripStatusGroups {
    private TripStatusGroups() {
    }

    /**
     * A driver is assigned and on the way (the trip screen's STARTED state, or completing a
     * previous order); the trip may still be cancelled from the screen.
     */
    public static final Set<TripStatus> ACTIVE =
            Collections.unmodifiableSet(EnumSet.of(TripStatus.ASSIGNED, TripStatus.STARTED));
}
