package cart;

import connectivity.ConnectionInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Optional;

import model.Account;

import wallets.CartSource;

/**
 * The wallet's cart: the balance the passenger holds (empty while none is known), the source of
 * the payment providers, and the delivery link the backend last gave for the account.
 */
public final class CartService {
    /** The wallet's payment providers (a {@link CartSource}). */
    public final Object source;
    private final BehaviorSubject<Optional<Object>> balance = BehaviorSubject.createDefault(Optional.empty());
    /** The passenger's wallets that the cart follows (payment.GatewayProvider); null when it keeps its own. */
    private final Observable<Object> wallets;

    /**
     * A cart whose balance follows the passenger's wallets (payment.GatewayProvider, as the
     * application's wallet store keeps them): the first wallet's first amount (none while there is
     * no wallet). Its providers are its own: the backend tells of no open amount (debt).
     */
    public CartService(Observable<Object> wallets) {
        this.wallets = wallets;
        this.source = new CartSource();
    }
    /** The delivery link of the backend; null while it gave none. */
    public Object deliveryLink;

    /** The wallet's balance, as it changes. */
    public Observable<Optional<Object>> items() {
        if (wallets != null) {
            return wallets.map(list -> {
                java.util.List<?> kept = (java.util.List<?>) list;
                java.util.List<Object> amounts = kept.isEmpty() ? java.util.Collections.emptyList()
                        : ((payment.GatewayProvider) kept.get(0)).items;
                return amounts.isEmpty() ? Optional.empty() : Optional.of(amounts.get(0));
            });
        }
        return balance;
    }

    public void setBalance(Object value) {
        balance.onNext(Optional.ofNullable(value));
    }

    /** The delivery link for the account; fails offline or while the backend gave none. */
    public Single<Object> deliveryLink(Account account, ConnectionInfo connection) {
        return Single.defer(() -> {
            if (connection != null && !connection.connected) {
                return Single.error(new IOException("No connection"));
            }
            Object link = deliveryLink;
            return link == null ? Single.error(new NoSuchElementException("No delivery link")) : Single.just(link);
        });
    }
}
