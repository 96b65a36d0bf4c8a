package app.dispatch2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import app.api.FeeCheckResult;
import app.dispatch8.PaymentRepository;
import app.paymentmethods.PaymentMethodEntry;
import domain.Payable;
import model.CardRef;

/**
 * The last step of an order's card charge (app.dispatch8.PaymentSupplier): the gateway's answer is
 * the charge's fee check result; an answer of another kind fails the payment. It keeps the
 * repository, the order, the card, the amount and the plain CVV the card was charged with (null
 * when none was sent).
 */
public final class ChargeResultFunction implements Function<Object, SingleSource<Object>> {
    public final PaymentRepository repository;
    public final CardRef orderId;
    public final PaymentMethodEntry paymentMethod;
    public final Payable amount;
    public final String token;

    public ChargeResultFunction(PaymentRepository repository, CardRef orderId, PaymentMethodEntry paymentMethod, Payable amount, String token) {
        this.repository = repository;
        this.orderId = orderId;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.token = token;
    }

    @Override
    public SingleSource<Object> apply(Object answer) {
        if (answer instanceof FeeCheckResult) {
            return Single.just(answer);
        }
        return Single.error(new IllegalStateException("Unexpected answer to a card charge: " + answer));
    }
}
