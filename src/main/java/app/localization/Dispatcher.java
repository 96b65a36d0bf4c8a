package app.localization;

/**
 * Makes the stores that the payment screens read the passenger's methods from (the payment
 * methods store, app.dispatch8.PaymentMethodStore, as the caller's field types it).
 */
public interface Dispatcher {

    <T> T createPaymentMethodStore();

    /** The reCAPTCHA client that the payment flows check the passenger with. */
    <T> T createRecaptchaPlatform();
}
