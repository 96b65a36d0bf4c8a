package remote;

import api.QueryRequest;
import api.SubmitRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/** The backend's payment-provider calls, reached through its gateway. */
public final class RemoteProviderSource {
    /** The calls themselves. */
    public interface Api {
        /** The provider's state for the account. */
        Single<Object> query(QueryRequest request);

        /** Switches the account to the provider. */
        Completable submit(SubmitRequest request);
    }

    /** The gateway's connection to the backend. */
    public static final class Gateway {
        public final Api api;

        public Gateway(Api api) {
            this.api = api;
        }
    }

    public final Gateway gateway;

    public RemoteProviderSource(Gateway gateway) {
        this.gateway = gateway;
    }
}
