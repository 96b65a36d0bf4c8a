package app.cardoptions;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * The options of a card (how it tops up or pays): the screen answers with the option the user chose
 * (null when it is just closed).
 */
public final class CardOptionsPresenter extends BasePresenter {
    /** The card whose options are offered. */
    public final CardRef card;
    /** The option the screen answers with; null until the user chooses one. */
    public Object selected;

    public CardOptionsPresenter(ScreenContext context, CardRef card) {
        super(context);
        this.card = card;
    }

    /** The user chose an option (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        selected = event.payload;
        finish();
    }
}
