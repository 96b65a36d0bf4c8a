package app.consumers;

import app.model.EntityId;
import app.wallet.WalletSession;

import io.reactivex.rxjava3.functions.Consumer;

import session.AuthSession;

/**
 * Keeps values on a session, by kind: 27 the id of the wallet a flow found or created; 5 the user
 * that a sign-in signed in (on the sign-in session); 4 a sign-in failed, so nobody is signed in.
 */
public final class SessionConsumer implements Consumer {
    public final Object session;
    public final int kind;

    public SessionConsumer(Object session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((AuthSession) session).clearUser();
                return;
            case 5:
                ((AuthSession) session).user = value;
                return;
            case 27:
                ((WalletSession) session).walletId = (EntityId) value;
                return;
            default:
                throw new IllegalStateException("SessionConsumer kind " + kind);
        }
    }
}
