package app.events;

import app.recaptcha2.RemoteConfigResult;

import io.reactivex.rxjava3.functions.Predicate;

/** Filters of the app event stream; kind 22 keeps the network-change events. */
public final class EventPredicate implements Predicate {
    public final int kind;

    public EventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        switch (kind) {
            case 22:
            default:
                return event instanceof RemoteConfigResult;
        }
    }
}
