// Stand-in for Stripe Android's StripeRequest (com.stripe.android.core.networking, renamed ve.v_2
// in the first commit; Stripe's Android SDK is not served): one API request, by its URL.
package ve;

/** An API request of the Stripe SDK. */
public class v_2 {
    private final String url;

    public v_2(String url) {
        this.url = url;
    }

    /** The request's URL. */
    public String a() {
        return url;
    }
}
