package mapping;

import io.reactivex.rxjava3.core.Single;

import order.WalletSetupRequest;

import session.FirebaseSession;

/**
 * The wallet calls of the backend as the top-up makes them ({@code client.api}), sent over the
 * backend session.
 */
public final class WalletEndpoint {
    public final Client client;

    public WalletEndpoint(FirebaseSession session) {
        this.client = new Client(new Api(session));
    }

    /** The client of the wallet calls. */
    public static final class Client {
        public final Api api;

        public Client(Api api) {
            this.api = api;
        }
    }

    /** The wallet calls. */
    public static final class Api {
        private final FirebaseSession session;

        public Api(FirebaseSession session) {
            this.session = session;
        }

        /** Sets up the wallet; the backend answers an app.order.WalletOperationResponse. */
        public Single setupWallet(WalletSetupRequest request) {
            return session.send(request);
        }
    }
}
