package api;

import model.CardRef;

/**
 * Asks the backend for the transactions of a card or wallet (its history); it answers with an
 * api.WalletHistoryMessage. On the wire: the card's id (field 2).
 */
public final class WalletHistoryQuery extends CardQuery {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -173;

    public WalletHistoryQuery() {
    }

    public WalletHistoryQuery(CardRef cardId) {
        this.cardId = cardId;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
