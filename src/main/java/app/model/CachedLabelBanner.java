/*
 * A payment method entry built from an existing entry, with a label field that stays null until it
 * is assigned.
 */
package app.model;

import app.paymentmethods.PaymentMethodEntry;

public final class CachedLabelBanner extends PaymentMethodEntry {

    public String cachedLabel;

    public CachedLabelBanner(PaymentMethodEntry bannerBase) {
        super(bannerBase);
    }
}
