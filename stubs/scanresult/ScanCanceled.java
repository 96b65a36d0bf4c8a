// Stand-in for Stripe's CardScanSheetResult.Canceled (com.stripe.android.stripecardscan.cardscan;
// Stripe's card scan is not served by the registry): the scan's result when the user left it.
package scanresult;

import com.stripe.android.stripecardscan.scanui.CancellationReason;

import java.io.Serializable;

/** A card scan the user left. */
public final class ScanCanceled implements Serializable {
    public final transient CancellationReason reason;
    public final String reasonName;

    public ScanCanceled(CancellationReason reason) {
        this.reason = reason;
        this.reasonName = reason == null ? null : reason.name;
    }
}
