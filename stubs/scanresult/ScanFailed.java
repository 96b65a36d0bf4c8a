// Stand-in for Stripe's CardScanSheetResult.Failed (com.stripe.android.stripecardscan.cardscan;
// Stripe's card scan is not served by the registry): the scan's result when it failed.
package scanresult;

import java.io.Serializable;

/** A card scan that failed, with its cause. */
public final class ScanFailed implements Serializable {
    public final Throwable error;

    public ScanFailed(Throwable error) {
        this.error = error;
    }
}
