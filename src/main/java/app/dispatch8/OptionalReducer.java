package app.dispatch8;

import java.util.Optional;
import java.util.function.BinaryOperator;

/**
 * Folds a stream down to one element, seeded by an Optional: the element equal to the Optional's
 * value wins wherever it stands; without one (or an empty Optional) the first element is kept.
 */
public final class OptionalReducer implements BinaryOperator {
    public final Optional seed;

    public OptionalReducer(Optional seed) {
        this.seed = seed;
    }

    @Override
    public Object apply(Object kept, Object next) {
        return seed.isPresent() && seed.get().equals(next) ? next : kept;
    }
}
