package app.billing;

import model.CardRef;

/** A card to pay with, and the wallet data that goes with it (the encrypted CVV; null when none). */
public final class CardWithWallet {
    public final CardRef card;
    public final Object wallet;

    public CardWithWallet(CardRef card, Object wallet) {
        this.card = card;
        this.wallet = wallet;
    }
}
