package app.keys;

import app.messages.PlaceRequest;

import java.util.function.Function;

/** Picks the key of an item, by kind: 19 the place id of a place request. */
public final class KeySelector implements Function<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind == 19) {
            return ((PlaceRequest) item).placeId;
        }
        throw new IllegalStateException("Unknown key selector " + kind);
    }
}
