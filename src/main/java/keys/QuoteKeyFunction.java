package keys;

import java.util.function.Function;

import quoting.QuoteInfo;

/** Indexes the quotes of a route answer, by kind: 11 the quote's key, 12 the quote itself. */
public final class QuoteKeyFunction implements Function<Object, Object> {
    public final int kind;

    public QuoteKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object quote) {
        switch (kind) {
            case 11:
                return ((QuoteInfo) quote).key;
            case 12:
                return quote;
            default:
                throw new IllegalStateException("QuoteKeyFunction kind " + kind);
        }
    }
}
