package subscriptions;

import java.util.function.Consumer;

/** Passes what a presenter's host gives on to a consumer; kind 1: the host itself. */
public final class ArrayAsList implements Consumer<Object> {
    public final Consumer target;
    public final int kind;

    public ArrayAsList(Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object host) {
        switch (kind) {
            default:
                target.accept(host);
        }
    }
}
