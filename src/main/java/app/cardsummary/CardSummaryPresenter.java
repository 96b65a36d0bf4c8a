package app.cardsummary;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * The summary of a card (its balance and details): the screen answers with the summary the user
 * confirmed (null when it is just closed).
 */
public final class CardSummaryPresenter extends BasePresenter {
    /** The card summed up. */
    public final CardRef card;
    /** The summary the screen answers with; null until the user confirms it. */
    public Object summary;

    public CardSummaryPresenter(ScreenContext context, CardRef card) {
        super(context);
        this.card = card;
    }

    /** The user confirmed the summary (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        summary = event.payload;
        finish();
    }
}
