package app.flow;

import java.util.List;

import billing.PaymentStatus;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the wallet payment flow chosen by {@code kind}; {@code value} is the captured value.
 */
public final class FlowStep implements Function {
    public final int kind;
    public final Object value;

    public FlowStep(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1: {
                // The first lookup of a state's status: the merchant's top-up methods (the list
                // the method chooser shows); a merchant with one method is paid with it, with none
                // or several the lookup comes back empty (the caller then asks its supplier, the
                // chooser).
                List<?> ids = (List<?>) value;
                return ids == null || ids.size() != 1 ? Maybe.empty() : Maybe.just(ids.get(0));
            }
            default:
                throw new IllegalArgumentException("Unknown flow step " + kind);
        }
    }
}
