package providers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Maps a provider's values, by kind: 18 wraps a payment state change (null: none) in an Optional. */
public final class ProviderMappers implements Function<Object, Object> {
    public final int kind;

    public ProviderMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 18) {
            return Optional.ofNullable(value);
        }
        throw new IllegalStateException("Unknown mapper " + kind);
    }
}
