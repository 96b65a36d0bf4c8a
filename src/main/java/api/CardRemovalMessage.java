package api;

import model.CardRef;

/**
 * Asks the backend to remove the passenger's card or wallet (the card history's remove button,
 * removal.RemovalRequest); the backend answers with the message back once it is removed. On the
 * wire: the card's id (field 2).
 */
public final class CardRemovalMessage extends CardQuery {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -480;

    public CardRemovalMessage() {
    }

    public CardRemovalMessage(CardRef cardId) {
        this.cardId = cardId;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
