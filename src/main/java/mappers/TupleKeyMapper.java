package mappers;

import util.Tuple;

/** A mapping of tuples as a function; kind picks which. 20: a tuple to its first value (its key). */
public final class TupleKeyMapper implements java.util.function.Function<Object, Object>,
        io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public TupleKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return ((Tuple) value).first;
            default:
                throw new IllegalArgumentException("Unknown tuple mapper kind " + kind);
        }
    }
}
