package app.repository;

import io.reactivex.rxjava3.core.Observable;

/** The passenger's wallets as last loaded: each change of them. */
public interface WalletCache {

    Observable<Object> observe();
}
