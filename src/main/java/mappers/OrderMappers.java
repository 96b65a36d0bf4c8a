package mappers;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import routes.RouteMapper;

import snapshot.OrderSnapshot;

/**
 * The order screen's stream steps, by kind: 25 takes the route answer out of a present state, 26
 * makes the screen's price snapshot from the route answer, the payment methods picked and the quotes, 27
 * keeps the payment options as they were sent (a list that no later change reaches), 28 makes the
 * set of the chosen payment methods, 29 makes the state from the route answer (present once
 * there is one) and the payment options.
 */
public final class OrderMappers implements Function, BiFunction, Function3 {
    public final int kind;

    public OrderMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 25:
                return ((Optional) value).get();
            case 27:
                return value == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList((List) value));
            case 28:
                return value == null ? Collections.emptySet() : new HashSet((Collection) value);
            default:
                throw new IllegalStateException("No one-value step of kind " + kind);
        }
    }

    @Override
    public Object apply(Object routeAnswer, Object options) {
        switch (kind) {
            case 29:
                return Optional.ofNullable((RouteMapper) routeAnswer);
            default:
                throw new IllegalStateException("No two-value step of kind " + kind);
        }
    }

    @Override
    public Object apply(Object state, Object ids, Object quotes) {
        switch (kind) {
            case 26:
                return new OrderSnapshot((Optional<RouteMapper>) state, (Set<?>) ids, (Collection<?>) quotes);
            default:
                throw new IllegalStateException("No three-value step of kind " + kind);
        }
    }
}
