package app.deck;

import app.core2.TagLogger;
import app.paymentmethods.PaymentMethodEntry;

import chat.ChatStore;

import deck.DeckStore;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * The passenger's saved cards for the cards screen: the deck (a deck.DeckStore, one group of
 * payment methods per card), the store the methods' changes are told to, and the log of the card
 * actions.
 */
public final class DeckHolder {
    public final Object deck;
    public final ChatStore chatStore;
    public final TagLogger logger = TagLogger.forClass(DeckHolder.class);

    public DeckHolder(DeckStore deck, ChatStore chatStore) {
        this.deck = deck;
        this.chatStore = chatStore;
    }

    /** Whether the card is one of the cards the screen was opened for. */
    public boolean matches(String cardId, List cardIds) {
        return cardIds.contains(cardId);
    }

    /** The card's first saved payment method when the card is one of cardIds, else null. */
    public PaymentMethodEntry find(String cardId, List cardIds) {
        if (!matches(cardId, cardIds)) {
            return null;
        }
        List methods = ((DeckStore) deck).findCards(cardId);
        return methods.isEmpty() ? null : (PaymentMethodEntry) methods.get(0);
    }

    /**
     * Processes the card picked on the screen: each of its payment methods is told to the store as
     * updated, so the flows waiting for one of cardIds get it.
     */
    public Completable processCard(String cardId, List cardIds) {
        return Completable.fromAction(() -> {
            for (Object method : ((DeckStore) deck).findCards(cardId)) {
                chatStore.itemsUpdated.onNext((PaymentMethodEntry) method);
            }
        });
    }
}
