package removal;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

import model.CardRef;

/** Starts a removal when it is subscribed to; kind 0 removes the card. */
public final class RemovalCall implements Supplier<CompletableSource> {
    public final RemovalService service;
    public final CardRef card;
    public final int kind;

    public RemovalCall(RemovalService service, CardRef card, int kind) {
        this.service = service;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public CompletableSource get() {
        switch (kind) {
            case 0:
                return service.remove(card);
            default:
                throw new IllegalStateException("No removal of kind " + kind);
        }
    }
}
