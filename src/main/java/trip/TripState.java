package trip;

import app.order.TripStatus;

/** The state of a trip as its stream gives it: whether it is going on, and its status. */
public interface TripState {
    boolean isActive();

    TripStatus getStatus();
}
