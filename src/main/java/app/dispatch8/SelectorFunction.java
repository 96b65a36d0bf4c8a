package app.dispatch8;

import entries.Entry;
import entries.EntryWrapper;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import status.AcceptanceStatus;

/**
 * Steps over accepted entries, by kind: 9 keeps the registered ones, 10 those whose acceptance is
 * still pending, 11 gives an entry's key, 12 a list of keys without repeats (first order kept).
 */
public final class SelectorFunction implements Predicate<Object>, Function<Object, Object> {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Entry entry = (Entry) ((EntryWrapper) value).entry;
        switch (kind) {
            case 9:
                return entry.registered;
            case 10:
                return entry.status == AcceptanceStatus.ACCEPTED_PENDING;
            default:
                throw new IllegalStateException("Kind " + kind + " is not a filter");
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return ((Entry) ((EntryWrapper) value).entry).key;
            case 12:
                return new ArrayList<>(new LinkedHashSet<>((List<?>) value));
            default:
                throw new IllegalStateException("Kind " + kind + " is not a mapping");
        }
    }
}
