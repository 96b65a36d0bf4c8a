package command;

import app.booking.ui.PreorderEvent;
import presentation.ViewCommand;

/**
 * A command to the preorder screen: a PreorderEvent and its data.
 */
public final class PreorderPayload extends ViewCommand {

    public PreorderPayload(PreorderEvent what, Object data) {
        super(what, data);
    }
}
