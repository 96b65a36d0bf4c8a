package app.client;

/** The backend channel of the payment method calls: the stub that makes them. */
public final class PaymentChannel {
    public final PaymentStub stub;

    public PaymentChannel(PaymentStub stub) {
        this.stub = stub;
    }
}
