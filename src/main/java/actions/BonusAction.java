package actions;

import core.Action;

/** A user action on the bonus screen, with the bonus picked for BONUS_SELECTED. */
public final class BonusAction extends Action {

    public BonusAction(BonusActionType type, Object payload) {
        super(type, payload);
    }
}
