// Stand-in for Stripe's ScanResultListener (com.stripe.android.stripecardscan.scanui, renamed t_2
// in the first commit; Stripe's card scan is not served by the registry): how a card scan ended
// without a card.
package com.stripe.android.stripecardscan.scanui;

/** Hears how a card scan ended without a card. */
public interface t_2 {
    /** The user left the scanner. */
    void r(CancellationReason reason);

    /** The scan failed (the cause may be null). */
    void l(Throwable cause);
}
