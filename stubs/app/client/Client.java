package app.client;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;

import model.CardRef;

/**
 * Stand-in for the backend's wallet client, which can't be had here: it gives the wallet
 * balances it was told (by wallet, domain.Payable amounts) and no balance until it is told any.
 */
public final class Client {
    private final BehaviorSubject<Map<CardRef, Object>> balances = BehaviorSubject.createDefault(Collections.emptyMap());

    /** The balances by wallet, now and after each change. */
    public Observable<Map<CardRef, Object>> fetch() {
        return balances;
    }

    /** Takes the balances the backend reported. */
    public void update(Map<CardRef, Object> latest) {
        balances.onNext(latest);
    }
}
