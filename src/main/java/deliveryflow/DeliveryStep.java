package deliveryflow;

import app.factory.CardRepository;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A child screen the order screen opens through its repository and waits for, by kind: 5 the
 * preorder's pickup time. It is itself the child the launcher hands back: the screen that answers
 * sets {@link #result}, which {@link #mappedResult} gives through the mapper.
 */
public final class DeliveryStep implements Supplier<Object> {
    public final int kind;
    public final CardRepository repository;
    public final Function<Object, Object> mapper;
    /** What the child screen answered; null while it answered nothing. */
    public Object result;

    public DeliveryStep(int kind, CardRepository repository, Function<Object, Object> mapper) {
        this.kind = kind;
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public Object get() {
        if (kind != 5) {
            throw new IllegalStateException("DeliveryStep kind " + kind);
        }
        return this;
    }

    /** The answer through the mapper; null without an answer. */
    public Object mappedResult() {
        return result == null ? null : mapper.apply(result);
    }
}
