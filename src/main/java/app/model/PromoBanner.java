/*
 * A payment method entry that carries promotional display text, an image URL and an action URL
 * alongside the base banner data.
 */
package app.model;

import app.paymentmethods.PaymentMethodEntry;

public final class PromoBanner extends PaymentMethodEntry {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String actionUrl;

    public PromoBanner(Object bannerData,
                       String title,
                       String subtitle,
                       String imageUrl,
                       String actionUrl)
    {
        // The banner data goes to the base entry, and the four strings are stored as given, with
        // no null checks.
        super(bannerData);
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }
}
