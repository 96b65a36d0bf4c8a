package factories;

import app.network.ApiService;

import io.reactivex.rxjava3.core.Single;

import share.OrderLinkRequest;

/**
 * A backend service made on the app's API service, by kind: 9 the one that asks the backend for
 * the link that shares an order's trip ({@link #orderLink}).
 */
public final class ServiceFactory {
    public final ApiService api;
    public final int kind;

    public ServiceFactory(ApiService api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** Asks the backend (the app's session) for the order's share link; gives the link's address. */
    public Single<String> orderLink(Object orderId) {
        if (kind != 9) {
            throw new IllegalStateException("No order link service of kind " + kind);
        }
        return ((com.lanviren.taxi.android.application.PassengerApplication) config.perf.LocalPrefsStore.getAppContext())
                .getBackendSession()
                .send(new OrderLinkRequest(orderId))
                .map(String::valueOf);
    }
}
