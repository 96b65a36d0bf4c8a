package network;

import domain.ChargeRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * The payment gateway's client for order charges: a charge goes out through the transport's
 * service, whose answer is the gateway's JSON text (read by {@link ChargeResponseMapper}).
 */
public final class ChargeClient {
    public final Transport transport;

    public ChargeClient(Transport transport) {
        this.transport = transport;
    }

    /** The connection to the gateway: the service that takes the charges. */
    public static final class Transport {
        public final Service service;

        public Transport(Service service) {
            this.service = service;
        }
    }

    /** The gateway's charge call. */
    public interface Service {
        /** Sends the charge; the answer is the gateway's JSON text about it. */
        Single submit(ChargeRequest request);
    }
}
