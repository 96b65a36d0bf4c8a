package app.cardoptions;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * The options of a card (how it tops up or pays), as the Pix payer's details of a top-up: the
 * screen answers true when the user goes on with them (null when it is just closed).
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

    /** The form's continue: the screen answers true and closes; its exit closes it with no answer. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (event.type == app.actions.FormAction.CONTINUE) {
            selected = Boolean.TRUE;
            finish();
        } else if (event.type == app.actions.FormAction.EXIT) {
            finish();
        }
    }
}
