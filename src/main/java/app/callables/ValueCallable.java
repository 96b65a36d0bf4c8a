package app.callables;

import app.messages.PlaceRequest;

import java.util.Objects;
import java.util.concurrent.Callable;

/** Builds a value from what it holds when called, by kind: 13 the request for the place with this id. */
public final class ValueCallable implements Callable<Object> {
    public final Object value;
    public final int kind;

    public ValueCallable(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 13) {
            return new PlaceRequest((String) Objects.requireNonNull(value, "The saved place id is missing"));
        }
        throw new IllegalStateException("Unknown value callable " + kind);
    }
}
