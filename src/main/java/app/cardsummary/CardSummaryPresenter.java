package app.cardsummary;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * The summary of a card (its balance and details), as a gateway's account form of a top-up: the
 * screen answers true when the user goes on with it (null when it is just closed).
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

    /** The form's continue: the screen answers true and closes; its exit closes it with no answer. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (event.type == flows.ExitType.CONTINUE) {
            summary = Boolean.TRUE;
            finish();
        } else if (event.type == flows.ExitType.EXIT) {
            finish();
        }
    }
}
