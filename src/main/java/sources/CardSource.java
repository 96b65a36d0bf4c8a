package sources;

import model.CardRef;

/** Where a card's transaction history is read from: the histories and the card. */
public final class CardSource {
    public final HistoryApi historyApi;
    public final CardRef cardId;

    public CardSource(HistoryApi historyApi, CardRef cardId) {
        this.historyApi = historyApi;
        this.cardId = cardId;
    }
}
