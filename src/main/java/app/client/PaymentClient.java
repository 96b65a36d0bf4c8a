package app.client;

import app.api.ApiClient;
import app.remote.PaymentBackend;

import io.reactivex.rxjava3.core.Observable;

/** The payment method API built on the backend client: its calls go out over {@link #channel}. */
public final class PaymentClient {
    public final ApiClient apiClient;
    public final PaymentChannel channel;

    public PaymentClient(ApiClient apiClient) {
        this.apiClient = apiClient;
        this.channel = new PaymentChannel(new PaymentBackend());
    }

    /** The account's payment methods as the backend lists them, then each change. */
    public Observable observeMethods() {
        return channel.stub.paymentMethods();
    }
}
