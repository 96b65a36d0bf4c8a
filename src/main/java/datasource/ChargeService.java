package datasource;

import network.ChargeClient;

/**
 * The payment gateway's charges for orders, made through its client.
 */
public final class ChargeService {
    public final ChargeClient client;

    public ChargeService(ChargeClient client) {
        this.client = client;
    }
}
