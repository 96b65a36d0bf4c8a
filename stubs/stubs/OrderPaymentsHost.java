// Stand-in for the backend's payment API of an existing order, which the tree has no client for.
package stubs;

import app.checkout.OrderModel;
import app.checkout.PaymentSelection;
import app.fensatix.PaymentGateway;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.PaymentMethod;

/**
 * Answers as a backend with no payments for the order: the order may be paid in cash or by card,
 * and is paid as last chosen for it (in cash until a choice is made); a new choice is kept by the
 * order's id.
 */
public final class OrderPaymentsHost implements PaymentGateway {
    /** The choices made for orders, by order id (as the backend would keep them). */
    private static final Map<String, PaymentSelection> SELECTIONS = new ConcurrentHashMap<>();

    @Override
    public Single<Object> cardsFor(OrderModel order) {
        return Single.just(List.of(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD));
    }

    @Override
    public Single<Object> paymentsFor(OrderModel order) {
        return Single.just(SELECTIONS.getOrDefault(order.id, new PaymentSelection(PaymentMethod.CASH, null)));
    }

    @Override
    public void applySelection(OrderModel order, PaymentSelection selection) {
        SELECTIONS.put(order.id, selection);
    }
}
