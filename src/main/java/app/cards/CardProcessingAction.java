/*
 * Runnable callback handed to the cards presenter's Rx chains. Kinds 0 and 1 hide the
 * card-processing progress indicator when a process or delete chain ends. Any other kind, such as
 * the 2 used for the demo Completable, shows the cards swipe demo.
 */
package app.cards;

import cardevents.CardViewEvent;

import io.reactivex.rxjava3.functions.Action;

public final class CardProcessingAction implements Action {
    public final int kind;
    public final CardsPresenter presenter;

    public CardProcessingAction(CardsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.presenter.updateView(CardViewEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                return;
            case 1:
                this.presenter.updateView(CardViewEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                return;
            default:
                this.presenter.notifyView(CardViewEvent.SHOW_CARDS_SWIPE_DEMO);
                return;
        }
    }
}
