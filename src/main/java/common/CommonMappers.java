package common;

import app.order.PaymentMethodHolder;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import model.PaymentMethod;

/** Maps a stream's values, by kind: 29 groups payment methods by their type. */
public final class CommonMappers implements Function<Object, Object> {
    public final int kind;

    public CommonMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 29) {
            // The methods (each an app.order.PaymentMethodHolder) in an EnumMap of their type, each
            // type's methods in the order they came in.
            EnumMap<PaymentMethod, List<PaymentMethodHolder>> byType = new EnumMap<>(PaymentMethod.class);
            for (Object item : (List<?>) value) {
                PaymentMethodHolder holder = (PaymentMethodHolder) item;
                byType.computeIfAbsent(holder.type, type -> new ArrayList<>()).add(holder);
            }
            return byType;
        }
        throw new IllegalStateException("Unknown mapper " + kind);
    }
}
