/*
 * An Rx consumer that ignores the emitted item and, depending on its kind, either refreshes a
 * ClientStateHolder or sets the holder's current state. Kinds 1 and 3 select the pickup state.
 * Kind 2, and any kind outside 0 to 3, select the destination state only while that destination is
 * required, and otherwise select pickup.
 */
package app.booking;

import app.handlers.ClientStateHolder;

import io.reactivex.rxjava3.functions.Consumer;

public final class ControllerStateConsumer implements Consumer {
    public final int kind;
    public final ClientStateHolder holder;

    public ControllerStateConsumer(ClientStateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        ClientStateHolder clientStateHolder;
        DestinationState destinationState;
        int i = this.kind;
        if (i == 0) {
            this.holder.refresh();
        } else if (i == 1) {
            clientStateHolder = this.holder;
            clientStateHolder.currentState = (PickupState) clientStateHolder.pickupState;
        } else if (i == 2) {
            clientStateHolder = this.holder;
            destinationState = (DestinationState) clientStateHolder.destinationState;
            // An optional destination step falls back to pickup, so the holder moves straight to
            // pickup instead of stopping on a destination it does not need.
            clientStateHolder.currentState = !destinationState.required
                    ? (PickupState) clientStateHolder.pickupState
                    : destinationState;
        } else if (i != 3) {
            clientStateHolder = this.holder;
            destinationState = (DestinationState) clientStateHolder.destinationState;
            clientStateHolder.currentState = !destinationState.required
                    ? (PickupState) clientStateHolder.pickupState
                    : destinationState;
        } else {
            clientStateHolder = this.holder;
            clientStateHolder.currentState = (PickupState) clientStateHolder.pickupState;
        }
    }
}
