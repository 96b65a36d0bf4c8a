// Stand-in for Stripe Android's DefaultStripeNetworkClient (com.stripe.android.core.networking,
// renamed C.k0_2 in the first commit; Stripe's Android SDK is not served): the client that runs
// the SDK's API requests, with the logger it reports them to.
package C;

/** Runs the Stripe SDK's API requests. */
public final class k0_2 {
    /** The logger (a de.a_2). */
    public final Object f;

    public k0_2(Object logger) {
        this.f = logger;
    }
}
