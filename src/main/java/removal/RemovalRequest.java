package removal;

import model.CardRef;

/** Asks the backend to remove a saved card. */
public final class RemovalRequest {
    public final CardRef card;

    public RemovalRequest(CardRef card) {
        this.card = card;
    }
}
