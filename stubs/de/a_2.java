// Stand-in for Stripe Android's Logger (com.stripe.android.core, renamed de.a_2 in the first
// commit; Stripe's Android SDK is not served).
package de;

/** Where the Stripe SDK logs. */
public interface a_2 {
    /** Logs a failure. */
    void a(Throwable error);

    /** Logs a message. */
    void b(String message);
}
