package app.carddetails;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * The details of a card being added or checked: the screen answers with the card the user confirmed
 * (null when it is just closed).
 */
public final class CardDetailsPresenter extends BasePresenter {
    /** The card the details are for (null for a new card). */
    public final CardRef parent;
    /** The card the screen answers with; null until the user confirms it. */
    public CardRef card;

    public CardDetailsPresenter(ScreenContext context, CardRef parent) {
        super(context);
        this.parent = parent;
        this.method = null;
    }

    /** The gateway kind the details are for (billing.Currency.BY_MTN, BY_MPESA); null for a card. */
    public final billing.Currency method;

    public CardDetailsPresenter(ScreenContext context, CardRef parent, billing.Currency method) {
        super(context);
        this.parent = parent;
        this.method = method;
    }

    /** The user confirmed the card (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        card = (CardRef) event.payload;
        finish();
    }
}
