package app.services;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/** The signed-in passenger's account (empty while none): now and after each change. */
public final class AccountSource {
    private final BehaviorSubject<Optional<Object>> account = BehaviorSubject.createDefault(Optional.empty());

    public Observable<Optional<Object>> observe() {
        return account;
    }

    /** Takes the account (null when signed out). */
    public void update(Object value) {
        account.onNext(Optional.ofNullable(value));
    }
}
