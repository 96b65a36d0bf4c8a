package app.card;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;

import model.CardRef;

/**
 * The top-up limits of the passenger's wallets: the largest amount (a domain.Payable) each
 * wallet takes, by wallet, as the backend last reported them.
 */
public final class CardStore {
    private final BehaviorSubject<Map<CardRef, Object>> limits = BehaviorSubject.createDefault(Collections.emptyMap());

    /** The limits by wallet, now and after each change. */
    public Observable<Map<CardRef, Object>> observeCards() {
        return limits;
    }

    /** Takes the limits the backend reported. */
    public void update(Map<CardRef, Object> latest) {
        limits.onNext(latest);
    }
}
