package app.walletdata;

import java.util.Collection;
import java.util.Collections;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import payment.MerchantGateways;

/**
 * The merchants that the passenger's wallets are paid through, as last loaded (none until then);
 * readers get the current ones first, then each new set. With a backend session, each reader
 * asks the backend for them first (api.WalletGatewaysQuery); a failure keeps the last ones.
 */
public final class WalletSource {
    private final BehaviorSubject<Collection<MerchantGateways>> merchants =
            BehaviorSubject.createDefault(Collections.emptyList());

    /** The backend session that the merchants are asked of; null keeps the ones last loaded. */
    public session.FirebaseSession backend;

    /** The current merchants, then each update. */
    @SuppressWarnings("unchecked")
    public Observable<Collection<MerchantGateways>> observable() {
        if (backend == null) {
            return merchants;
        }
        return backend.send(new api.WalletGatewaysQuery())
                .doOnSuccess(answer -> merchants.onNext((Collection<MerchantGateways>) answer))
                .ignoreElement().onErrorComplete()
                .andThen(merchants);
    }
}
