package client;

/** Requests that a payment screen's presenter sends to its view. */
public enum ClientTask {
    /** The view asks the passenger to pick a currency from the list given. */
    REQUEST_CURRENCY
}
