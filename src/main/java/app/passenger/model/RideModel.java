package app.passenger.model;

import actions.ActionType;

/** The state of a payment code: the action its button performs now (null before it is known). */
public final class RideModel {
    public ActionType code;
}
