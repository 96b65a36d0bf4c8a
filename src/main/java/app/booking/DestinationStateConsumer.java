/*
 * Consumer with two roles for a DestinationState. Kind 0 reads region info, sets the required and
 * hidden flags, and then runs the state's callback. Any other kind emits
 * SET_DESTINATION_EDIT_VALUE carrying the route's edit value at the destination index.
 */
package app.booking;

import app.api.FieldRequirement;
import app.booking.ui.BonusEvent;
import app.booking.ui.RouteScreenCommand;
import app.region.RegionInfoContainer;
import app.route.RouteModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class DestinationStateConsumer implements Consumer {
    public final int kind;
    public final DestinationState destinationState;

    public DestinationStateConsumer(DestinationState destinationState, int kind) {
        this.kind = kind;
        this.destinationState = destinationState;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 0) {
            RegionInfoContainer regionInfoContainer = (RegionInfoContainer) obj;
            DestinationState destination = this.destinationState;
            RegionInfoContainer empty = RegionInfoContainer.EMPTY;
            // Null or EMPTY region info counts as required. Otherwise only a REQUIRED requirement
            // does, and any other requirement makes the destination optional.
            destination.required = regionInfoContainer == null
                    || regionInfoContainer == empty
                    || regionInfoContainer.regionInfoResponse.regionInfo.requirement == FieldRequirement.REQUIRED;
            // Hidden is true only for a real container whose requirement is HIDDEN, so required
            // and hidden are never both true.
            destination.hidden = regionInfoContainer != null
                    && regionInfoContainer != empty
                    && regionInfoContainer.regionInfoResponse.regionInfo.requirement == FieldRequirement.HIDDEN;
            destination.invokeCallback();
        } else {
            DestinationState destination = this.destinationState;
            // The edit value is read at emission time, so it follows the current route and its
            // point count.
            BonusEvent event = new BonusEvent(RouteScreenCommand.SET_DESTINATION_EDIT_VALUE,
                    destination.state.getEditValue(destination.getDestinationIndex()));
            destination.eventEmitter.accept(event);
        }
    }
}
