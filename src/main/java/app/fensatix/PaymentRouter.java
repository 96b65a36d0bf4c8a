package app.fensatix;

/** Handles the wallet screen's payments for it (made by the app component for the screen). */
public interface PaymentRouter {
}
