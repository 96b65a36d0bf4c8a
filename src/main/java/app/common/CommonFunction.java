package app.common;

import app.data.Feed;
import app.model.FeedGroupItem;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

/**
 * Functions of the phone code search, by kind: 27 the title of a code's row (the country's
 * name), 28 its subtitle (the calling code), 29 pairs a list of codes with the query typed
 * last (an Optional).
 */
public final class CommonFunction implements Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public CommonFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                return ((Feed) value).displayName();
            case 28:
                return "+" + ((Feed) value).callingCode;
            default:
                throw new IllegalStateException("CommonFunction kind " + kind);
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 29:
                return new FeedGroupItem(first, second);
            default:
                throw new IllegalStateException("CommonFunction kind " + kind);
        }
    }
}
