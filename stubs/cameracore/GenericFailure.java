// Stand-in for Stripe's UnknownScanException (com.stripe.android.stripecardscan.scanui; Stripe's
// card scan is not served by the registry): a scan failure of no known cause.
package cameracore;

/** A failure of no known cause, with its message and code. */
public final class GenericFailure extends Exception {
    public final int code;

    public GenericFailure(String message, int code) {
        super(message);
        this.code = code;
    }
}
