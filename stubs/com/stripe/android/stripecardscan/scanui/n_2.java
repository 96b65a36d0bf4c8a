// Stand-in for a coroutine of Stripe's ScanActivity (com.stripe.android.stripecardscan.scanui,
// under the name the code uses; Stripe's card scan is not served by the registry): it tracks
// whether the torch is supported.
package com.stripe.android.stripecardscan.scanui;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Tracks the torch support as the scan's result. */
public final class n_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CardScanActivity.ScanStat tracker;
    public final boolean supported;

    public n_2(CardScanActivity.ScanStat tracker, boolean supported, Continuation<? super Unit> continuation) {
        this.tracker = tracker;
        this.supported = supported;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        tracker.trackResult(supported ? "supported" : "unsupported");
        return Unit.INSTANCE;
    }
}
