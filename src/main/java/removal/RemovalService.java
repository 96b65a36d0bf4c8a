package removal;

import io.reactivex.rxjava3.core.Completable;

import model.CardRef;

import session.FirebaseSession;

/** Removes the passenger's saved cards through the backend session. */
public final class RemovalService {
    public final FirebaseSession session;
    /** Runs once a card is removed (the passenger's wallets are asked anew). */
    public final Runnable removed;

    public RemovalService(FirebaseSession session, Runnable removed) {
        this.session = session;
        this.removed = removed;
    }

    /** Asks the backend to remove the card; completes once it is removed. */
    public Completable remove(CardRef card) {
        return session.send(new RemovalRequest(card)).ignoreElement().doOnComplete(removed::run);
    }
}
