package removal;

import io.reactivex.rxjava3.core.Completable;

import model.CardRef;

import session.FirebaseSession;

/** Removes the passenger's saved cards through the backend session. */
public final class RemovalService {
    public final FirebaseSession session;

    public RemovalService(FirebaseSession session) {
        this.session = session;
    }

    /** Asks the backend to remove the card; completes once it is removed. */
    public Completable remove(CardRef card) {
        return session.send(new RemovalRequest(card)).ignoreElement();
    }
}
