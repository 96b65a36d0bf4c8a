package app.state;

import domain.Payable;

/** A top-up in progress: the fee that the user has to confirm, once the fee check asked for one. */
public final class TopUpState {
    public Payable fee;
}
