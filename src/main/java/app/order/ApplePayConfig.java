package app.order;

/**
 * How an order may be paid with Apple Pay: the provider that takes the payment. The order update's
 * Apple Pay data (UpdateOrderPassengerMessage's applePayInfo, a {@link CaptchaComponent}) is one;
 * its fields are not read from the wire, so the provider stays null there.
 */
public abstract class ApplePayConfig extends protocol.OpaqueMessage {
    public ApplePayProvider provider;
}
