package app.fensatix;

/** Handles the wallet screen's payments for it (made by the app component for the screen). */
public interface PaymentRouter {
    /** Goes on with the payment through the merchant's wallet (null: the default one); ends with its result. */
    io.reactivex.rxjava3.core.Maybe route(model.CardRef merchant);
}
