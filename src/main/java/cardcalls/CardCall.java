package cardcalls;

import api.CardApi;

import io.reactivex.rxjava3.functions.Action;

import model.CardRef;

/** Runs one card call: sends the value for the card through the card API. */
public final class CardCall implements Action {
    public final CardApi api;
    public final CardRef card;
    public final String value;

    public CardCall(CardApi api, CardRef card, String value) {
        this.api = api;
        this.card = card;
        this.value = value;
    }

    @Override
    public void run() throws Exception {
        api.update(card, value);
    }
}
