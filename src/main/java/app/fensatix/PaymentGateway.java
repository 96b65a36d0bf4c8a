package app.fensatix;

import app.checkout.OrderModel;
import app.checkout.PaymentSelection;

import io.reactivex.rxjava3.core.Single;

/** The backend's payment side for an existing order: what it may be paid with, and the choice. */
public interface PaymentGateway {

    /** The passenger's cards that the order may be paid with. */
    Single<Object> cardsFor(OrderModel order);

    /** The order's current payment selection. */
    Single<Object> paymentsFor(OrderModel order);

    /** Sets how the order is paid. */
    void applySelection(OrderModel order, PaymentSelection selection);
}
