// Stand-in for the backend's payment API of an existing order, which the tree has no client for.
package stubs;

import app.checkout.OrderModel;
import app.checkout.PaymentSelection;
import app.fensatix.PaymentGateway;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

/** Answers as a backend with no cards and no payments for the order; a new choice is dropped. */
public final class OrderPaymentsHost implements PaymentGateway {
    @Override
    public Single<Object> cardsFor(OrderModel order) {
        return Single.just(Collections.emptyList());
    }

    @Override
    public Single<Object> paymentsFor(OrderModel order) {
        return Single.just(Collections.emptyList());
    }

    @Override
    public void applySelection(OrderModel order, PaymentSelection selection) {
    }
}
