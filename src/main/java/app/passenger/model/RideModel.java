package app.passenger.model;

import app.passenger.state.CodeAction;

/** The state of a ride's code: the action its button performs now (null before it is known). */
public final class RideModel {
    public CodeAction code;
}
