package lambdas;

import app.dispatch8.PaymentMethodStore;

import entries.Entry;
import entries.EntryWrapper;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;
import java.util.List;

import tasks.TaskRunner;

/**
 * Steps that use what they captured, by kind: 21 keeps the entries whose key is in the captured
 * collection; 22 has the captured store's task runner confirm a list of keys.
 */
public final class CapturingFunction implements Predicate<Object>, Function<Object, CompletableSource> {
    public final Object captured;
    public final int kind;

    public CapturingFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 21) {
            return ((Collection<?>) captured).contains(((Entry) ((EntryWrapper) value).entry).key);
        }
        throw new IllegalStateException("Kind " + kind + " is not a filter");
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompletableSource apply(Object value) {
        if (kind == 22) {
            return ((TaskRunner) ((PaymentMethodStore) captured).primary).confirm((List<Object>) value);
        }
        throw new IllegalStateException("Kind " + kind + " is not a step");
    }
}
