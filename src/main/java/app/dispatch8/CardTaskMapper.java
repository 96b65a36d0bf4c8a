package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import datasource.CardSource;
import model.CardRef;
import services.CardService;

/**
 * The card service's task for one card, by kind: kind 1 looks up the cards stored for the card
 * (refreshed from the backend when {@code refresh} is set) and emits what it finds.
 */
public final class CardTaskMapper implements Function {
    public final CardService service;
    public final boolean refresh;
    public final int kind;

    public CardTaskMapper(CardService service, boolean refresh, int kind) {
        this.service = service;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind == 1) {
            return ((CardSource) this.service.cardSource).find((CardRef) obj, this.refresh).toObservable();
        }
        throw new IllegalStateException("CardTaskMapper has no task of kind " + this.kind);
    }
}
