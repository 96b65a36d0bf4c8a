// Stand-in for Stripe Android's APIConnectionException (com.stripe.android.core.exception, renamed
// ee.a_2 in the first commit; Stripe's Android SDK is not served): a request that could not reach
// the API.
package ee;

/** A Stripe API request that failed to connect. */
public final class a_2 extends Exception {
    public a_2(Throwable cause, String message) {
        super(message, cause);
    }
}
