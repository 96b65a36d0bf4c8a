package events;

import presentation.ViewCommand;

/**
 * A command to the tips screen: a TipsKind and its data.
 */
public final class TipsPayload extends ViewCommand {

    public TipsPayload(TipsKind what, Object data) {
        super(what, data);
    }
}
