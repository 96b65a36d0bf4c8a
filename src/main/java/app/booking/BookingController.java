/*
 * Contract for a booking step state that subscribes to order data, reports its visibility and the
 * route index it edits, and transforms two input streams.
 */
package app.booking;

import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;

import io.reactivex.rxjava3.core.Observable;

public interface BookingController {

    void subscribeToSource();

    void reset();

    VisibilityState getVisibilityState();

    void onResumed();

    int getDestinationIndex();

    RouteScreenCommand getEventType();

    Observable transformFirst(Observable source);

    Observable transformSecond(Observable source);

    VisibilityState getControlState();
}
