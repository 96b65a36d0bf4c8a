package app.offers;

import app.order.Offer;

/**
 * Whether a region's offer may be ordered: an order booked by time (a positive duration) takes
 * the offers made for plus passengers, any other order those made for regular ones.
 */
public final class OfferFilter {
    private Offer offer;

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public boolean isEligible(boolean byDuration) {
        return offer != null && (byDuration ? offer.forPlus : offer.forRegular);
    }
}
