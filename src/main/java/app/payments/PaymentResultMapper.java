package app.payments;

import io.reactivex.rxjava3.functions.Function;

/**
 * Pays a request with a loaded card: kind 0 takes the card's details and gives the payment's
 * result from the loader's payment service.
 */
public final class PaymentResultMapper implements Function {
    public final PaymentMethodLoader loader;
    public final PaymentRequest request;
    public final int kind;

    public PaymentResultMapper(PaymentMethodLoader loader, PaymentRequest request, int kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cardDetails) {
        switch (kind) {
            default:
                return ((PaymentApi) loader.source).pay(request, cardDetails);
        }
    }
}
