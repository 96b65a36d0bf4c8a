package app.walletdata;

import java.util.Collection;
import java.util.Collections;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import payment.MerchantGateways;

/**
 * The merchants that the passenger's wallets are paid through, as last loaded (none until then);
 * readers get the current ones first, then each new set.
 */
public final class WalletSource {
    private final BehaviorSubject<Collection<MerchantGateways>> merchants =
            BehaviorSubject.createDefault(Collections.emptyList());

    /** The current merchants, then each update. */
    public Observable<Collection<MerchantGateways>> observable() {
        return merchants;
    }
}
