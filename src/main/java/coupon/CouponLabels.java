package coupon;

/**
 * The labels of the fare details screen: the fixed fare's, the meter fare's and the note under
 * the fares.
 */
public interface CouponLabels {
    String getServiceLabel();

    String getMeterLabel();

    String getNote();
}
