// Stand-in for com.stripe.android.stripecardscan.scanui.CancellationReason (Stripe card scan, not
// served by the registry): why the user left the card scanner.
package com.stripe.android.stripecardscan.scanui;

/** Why a card scan was cancelled. */
public final class CancellationReason {
    public static final CancellationReason Closed = new CancellationReason("Closed");
    public static final CancellationReason Back = new CancellationReason("Back");
    public static final CancellationReason UserCannotScan = new CancellationReason("UserCannotScan");
    public static final CancellationReason CameraPermissionDenied = new CancellationReason("CameraPermissionDenied");

    public final String name;

    private CancellationReason(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
