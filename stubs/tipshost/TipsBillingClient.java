// Stand-in for the app store's billing client (Google Play Billing) that the tips are bought
// through: no store is reachable here, so nothing is ever bought (purchaseResults emits nothing)
// and a refresh of the purchases finds none.
package tipshost;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import order.RefreshRequest;

public class TipsBillingClient {
    /** The results of the user's purchases, as the store reports them. */
    public final PublishSubject<Object> purchaseResults = PublishSubject.create();

    /** Asks the store for the user's purchases again; without a store it completes with none. */
    public Completable request(RefreshRequest request) {
        return Completable.complete();
    }
}
