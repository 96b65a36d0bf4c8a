package modules;

/**
 * Dependency-injection module of the payment part: its suppliers give the payment and top-up
 * methods the app offers.
 */
public final class PaymentModule {
}
