package actions;

import core.Action;

/** A user action on the top-up confirmation screen: a {@link ConfirmationAction} and its payload. */
public final class ConfirmationActionEvent extends Action {
    public ConfirmationActionEvent(ConfirmationAction type, Object payload) {
        super(type, payload);
    }
}
