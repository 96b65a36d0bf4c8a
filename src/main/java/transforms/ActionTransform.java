package transforms;

import actions.ActionSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import sessiondata.SessionEvent;

/**
 * The steps of the order screen's handler chains, by kind, on the session events of its
 * {@link ActionSource}: 5 a drag gives its new center (at most one); 0, 3, 4 and 7 give the value
 * of a place to show, an adjusted address, a details event and a payment; 6 tells whether a
 * payment check has a payment to check.
 */
public final class ActionTransform implements Function, Predicate {
    public final ActionSource source;
    public final int kind;

    public ActionTransform(ActionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SessionEvent event = (SessionEvent) value;
        switch (kind) {
            case 5:
                return event.value == null ? Maybe.empty() : Maybe.just(event.value);
            case 0:
            case 3:
            case 4:
            case 7:
                return event.value == null ? Observable.empty() : Observable.just(event.value);
            default:
                throw new IllegalStateException("ActionTransform kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        if (kind == 6) {
            return ((SessionEvent) value).value != null;
        }
        throw new IllegalStateException("ActionTransform predicate kind " + kind);
    }
}
