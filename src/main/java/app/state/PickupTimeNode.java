/*
 * Checks that a selected pickup time still fits one of the available work times. The input pairs
 * an optional list of work times with an optional selected pickup. The selection is kept only if
 * TimeMatcher matches it against some work time; otherwise empty is emitted. Either way,
 * completion records an OK or BAD state.
 */
package app.state;

import app.util.FeedGroup;
import helpers.TimeMatcher;
import nodeactions.NodeAction;
import pickup.PickupTime;
import app.receiver.BiFunctionFactory;
import rxsupport.StateAction;
import stream.StreamNode;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import java.util.List;

public final class PickupTimeNode extends StreamNode {

    public PickupTimeNode(int type) {
        super(type);
    }

    @Override
    public Observable process(Object o) {
        FeedGroup value = (FeedGroup) o;
        Optional<List<PickupTime>> workTimes = (Optional<List<PickupTime>>) value.first;
        Optional<PickupTime> selectedPickup = (Optional<PickupTime>) value.second;

        // If either part is missing, the node emits empty and runs NodeAction 23 instead of
        // recording OK or BAD.
        if (!workTimes.isPresent() || !selectedPickup.isPresent()) {
            return Observable.just(Optional.<PickupTime>empty())
                    .doOnComplete(new NodeAction(this, 23));
        }
        boolean pickupCorrect = false;

        if (!workTimes.isPresent() || !selectedPickup.isPresent()) {
            selectedPickup = Optional.empty();
        } else {
            // Stops at the first match. An empty list leaves pickupCorrect false, so the selection
            // is dropped and the BAD state is recorded.
            for (PickupTime item : workTimes.get()) {
                if (TimeMatcher.matches(selectedPickup.get(), item, new BiFunctionFactory(14))) {
                    pickupCorrect = true;
                    break;
                }
            }
        }
        if (!pickupCorrect) {
            selectedPickup = Optional.empty();
        }

        return Observable.just(selectedPickup)
                .doOnComplete(new StateAction(14, this, (pickupCorrect ? "STATE_CHECK_SELECTED_PICKUP_TIME_OK" : "STATE_CHECK_SELECTED_PICKUP_TIME_BAD")));
    }
}
