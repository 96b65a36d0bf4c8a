package actions;

import dependencies.Action;

/** A user action on the transaction details screen. */
public final class UserAction extends Action {

    public UserAction(UserActionType type, Object payload) {
        super(type, payload);
    }
}
