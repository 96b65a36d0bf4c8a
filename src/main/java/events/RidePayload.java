package events;

import presentation.ViewCommand;

/**
 * A command to the ride screen: a RideKind and its data.
 */
public final class RidePayload extends ViewCommand {

    public RidePayload(RideKind what, Object data) {
        super(what, data);
    }
}
