package payments;

import app.fensatix.PaymentMethodsFlow;
import app.order.PaymentMethodHolder;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.EnumMap;
import java.util.List;
import java.util.Optional;

import model.PaymentMethod;

/**
 * A payment methods flow's picks: which status updates it takes (lists with methods in them), the
 * method it picks from them by its priority of types, and the pick with the payment state.
 */
public final class StatusMappers implements Predicate<Object>, Function<Object, Observable<Object>>,
        BiFunction<Object, Object, Object> {
    public final PaymentMethodsFlow flow;

    public StatusMappers(PaymentMethodsFlow flow) {
        this.flow = flow;
    }

    @Override
    public boolean test(Object methods) {
        return methods instanceof List && !((List<?>) methods).isEmpty();
    }

    /** Given the methods grouped by type (with the last refresh), the first of the first type that has one. */
    @Override
    public Observable<Object> apply(Object group) {
        EnumMap byType = (EnumMap) ((FeedGroup) group).first;
        PaymentMethodHolder picked = null;
        for (PaymentMethod type : (PaymentMethod[]) flow.priority) {
            picked = PaymentMethodsFlow.firstOfType(byType, type);
            if (picked != null) {
                break;
            }
        }
        return Observable.just(Optional.ofNullable(picked));
    }

    @Override
    public Object apply(Object picked, Object paymentState) {
        return new FeedGroup(picked, paymentState);
    }
}
