package operators;

import app.dispatch8.PaymentMethodStore;

import functions.ThrowablePredicate;

import reactive.CompletableCallback;
import reactive.CompletableOperation;

/**
 * An operation that ends normally where its source fails with an error that the predicate accepts;
 * other errors pass on.
 */
public final class ErrorCompleteSource implements CompletableOperation {
    public final CompletableOperation source;
    public final ThrowablePredicate predicate;

    public ErrorCompleteSource(CompletableOperation source, ThrowablePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(CompletableCallback callback) {
        source.subscribe(new PaymentMethodStore(this, callback));
    }
}
