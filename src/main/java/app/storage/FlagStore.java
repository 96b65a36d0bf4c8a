package app.storage;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A flag that screens share (for example whether the wallet's status needs attention): now and after each change. */
public final class FlagStore {
    public final BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.FALSE);
}
