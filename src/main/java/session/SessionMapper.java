package session;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import results.CreatedOrder;

/**
 * Reads the answers of a session's requests; kind 1 reads the answer to a create-order request
 * as the order the server created.
 */
public final class SessionMapper implements Function {
    public final FirebaseSession session;
    public final int kind;

    public SessionMapper(FirebaseSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 1:
            default:
                return Maybe.just((CreatedOrder) answer);
        }
    }
}
