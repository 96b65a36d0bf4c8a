package app.mapping;

import java.util.function.Function;

import payment.TopUpMethod;

/** Maps list entries, by kind. 19: the name of an available top-up method to the method. */
public final class EntryMapper implements Function<Object, Object> {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        switch (kind) {
            case 19:
                return TopUpMethod.valueOf((String) entry);
            default:
                throw new IllegalArgumentException("Unknown entry mapper " + kind);
        }
    }
}
