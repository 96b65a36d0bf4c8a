/*
 * Consumer whose kind selects one of four actions on a PickupState. Kind 0 updates route point 0
 * for tracked feed groups. Kind 1 records the readiness flag and runs a callback. Kind 2 sends
 * service availability to the view. Any other kind emits the current pickup edit value.
 */
package app.booking;

import app.availability.ServiceAvailability;
import app.booking.ui.BonusEvent;
import app.booking.ui.RouteScreenCommand;
import app.util.FeedGroup;
import app.feed.FeedKeys;
import app.route.RouteModel;
import app.route.RoutePointUpdate;

import io.reactivex.rxjava3.functions.Consumer;

public final class PickupStateConsumer implements Consumer {
    public final int kind;
    public final PickupState pickupState;

    public PickupStateConsumer(PickupState pickupState, int kind) {
        this.kind = kind;
        this.pickupState = pickupState;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        BaseState baseState;
        if (i == 0) {
            FeedGroup feedGroup = (FeedGroup) obj;
            baseState = this.pickupState;
            // For a tracked key, route point 0 receives a RoutePointUpdate built with null values;
            // an untracked key leaves the route unchanged.
            if (FeedKeys.isTracked((String) feedGroup.key)) {
                RouteModel route = baseState.state;
                route.update(0, new RoutePointUpdate(route, null, null));
            }
        } else if (i == 1) {
            boolean booleanValue = (Boolean) obj;
            PickupState pickupState2 = this.pickupState;
            pickupState2.pickupReady = booleanValue;
            Runnable runnable2 = pickupState2.onSuccess;
            // When onSuccess is set it runs on every readiness update, true or false, and onReady
            // is not considered.
            if (runnable2 == null) {
                runnable2 = pickupState2.onReady;
                // Without onSuccess, onReady runs only if the state has been resumed, the new
                // value is true and the base state is ready. A true value that arrives before
                // onResumed does nothing here, and onResumed runs onReady later.
                if (runnable2 == null || !pickupState2.started || !booleanValue || !pickupState2.isReady()) {
                    return;
                }
            }
            runnable2.run();
        } else if (i == 2) {
            baseState = this.pickupState;
            BonusEvent event = new BonusEvent(RouteScreenCommand.SHOW_SERVICE_AVAILABILITY, (ServiceAvailability) obj);
            baseState.eventEmitter.accept(event);
        } else {
            baseState = this.pickupState;
            BonusEvent event = new BonusEvent(RouteScreenCommand.SET_PICKUP_EDIT_VALUE,
                    baseState.state.getEditValue(0));
            baseState.eventEmitter.accept(event);
        }
    }
}
