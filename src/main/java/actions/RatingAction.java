package actions;

import core.Action;

/** A user action on the rating screen, with the star count or the comment it carries. */
public final class RatingAction extends Action {

    public RatingAction(RatingActionType type, Object payload) {
        super(type, payload);
    }
}
