package events;

import presentation.ViewCommand;

/**
 * A command to the stops screen: a StopsKind and its data.
 */
public final class StopsPayload extends ViewCommand {

    public StopsPayload(StopsKind what, Object data) {
        super(what, data);
    }
}
