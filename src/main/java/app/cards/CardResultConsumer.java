/*
 * Consumer used for the cards presenter's Rx chains, where the kind chooses how the presenter
 * reacts to an emitted value. Kind 0 reports an added card, 1 redraws the list, 2 turns progress
 * on at subscription, and any other kind handles a card-delete result.
 */
package app.cards;

import cardupdates.CardUpdate;

import deck.DeckStore;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import cardresults.CardDeleteResult;

import cardevents.CardViewEvent;

public final class CardResultConsumer implements Consumer {
    public final int kind;
    public final CardsPresenter presenter;

    public CardResultConsumer(CardsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    // Outcome of the add-card flow
                    // The launch ends with the add-a-card step itself (what the first commit names CardUpdate).
                    app.payment.PaymentSelectedEvent update = (app.payment.PaymentSelectedEvent) value;
                    // An event whose cardAdded is false ends here with no notice.
                    if (update.cardAdded) {
                        this.presenter.updateView(CardViewEvent.NOTIFY_CARD_ADDED, update.card.displayName());
                    }
                    return;
                }
            case 1:
                {
                    Collection cards = (Collection) value;
                    this.presenter.showCards(cards);
                    return;
                }
            case 2:
                {
                    // The value here is the subscription's Disposable from doOnSubscribe and is
                    // ignored, so progress shows before processing starts.
                    this.presenter.updateView(CardViewEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
                    return;
                }
            default:
                {
                    CardDeleteResult result = (CardDeleteResult) value;
                    // Any result other than OK is shown to the user, and the list is redrawn from
                    // the store so the screen matches what the deck still holds.
                    if (result != CardDeleteResult.OK) {
                        this.presenter.updateView(CardViewEvent.NOTIFY_CARD_NOT_DELETED, result);
                        this.presenter.showCards(((DeckStore) this.presenter.deckHolder.deck).getCards());
                    }
                    return;
                }
        }
    }
}
