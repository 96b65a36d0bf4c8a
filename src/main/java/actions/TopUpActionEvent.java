package actions;

import core.Action;

/** A user action on the top-up screen: a {@link TopUpAction} and its payload (the CVV text, ...). */
public final class TopUpActionEvent extends Action {
    public TopUpActionEvent(TopUpAction type, Object payload) {
        super(type, payload);
    }
}
