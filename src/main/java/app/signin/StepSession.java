package app.signin;

import model.CardRef;

import wallet.CardSelection;

/**
 * The session a sign-in step (SignInStep) runs in: the cards to choose from, the card chosen, and
 * its end.
 */
public abstract class StepSession {
    /** The cards offered; null when none were loaded. */
    public CardSelection selection;
    /** The card chosen; null until one is. */
    public CardRef selectedCard;

    /** Ends the session. */
    public abstract void finish();
}
