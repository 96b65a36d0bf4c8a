package grouping;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import pairs.ValuePair;

/**
 * The steps that collect one group of entries into a map, chosen by kind: 0 gives the entry (a
 * key-value pair) as a one-value Single, 1 takes the pair's key and 2 its value.
 */
public final class GroupFunction<T, R> implements Function<T, R> {
    public final int kind;

    public GroupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        switch (kind) {
            case 0:
                return (R) Single.just(value);
            case 1:
                return (R) ((ValuePair) value).first;
            default:
                return (R) ((ValuePair) value).second;
        }
    }
}
