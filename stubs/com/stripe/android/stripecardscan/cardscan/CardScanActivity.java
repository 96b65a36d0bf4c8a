// Stand-in for com.stripe.android.stripecardscan.cardscan.CardScanActivity (Stripe card scan, not
// served by the registry): the scanner screen, without a camera; it keeps the results it is told.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.stripecardscan.scanui.CancellationReason;

import java.util.ArrayList;
import java.util.List;

/** The card scanner screen: tracks the scan's result, tells its listener and closes. */
public class CardScanActivity extends Activity {

    /** Keeps the results of this scan. */
    public static final class ScanStat {
        public final List<String> results = new ArrayList<>();

        public void trackResult(String result) {
            results.add(result);
        }
    }

    /** Told how the scan ended. */
    public interface ResultListener {
        void userCanceled(CancellationReason reason);
    }

    public final ScanStat scanStat = new ScanStat();

    /** By default a cancel is handed back as the activity's result (canceled, with the reason). */
    public ResultListener resultListener = reason ->
            setResult(RESULT_CANCELED, new Intent().putExtra("cancellation_reason", reason.name));

    /** Closes the scanner screen. */
    public void closeScanner() {
        finish();
    }
}
