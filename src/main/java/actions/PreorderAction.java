package actions;

import core.Action;

/** A user action on the preorder time screen: a {@link PreorderActionType} and its payload (the picked time in epoch millis). */
public final class PreorderAction extends Action {
    public PreorderAction(PreorderActionType type, Object payload) {
        super(type, payload);
    }
}
