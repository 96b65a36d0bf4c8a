package actions;

import core.Action;

/** A user action on the info screen: an {@link InfoActionType} and its payload. */
public final class InfoAction extends Action {
    public InfoAction(InfoActionType type, Object payload) {
        super(type, payload);
    }
}
