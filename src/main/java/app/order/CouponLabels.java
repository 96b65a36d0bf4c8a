package app.order;

/** The texts of a coupon row: its minimum order amount, its uses left and its period. */
public interface CouponLabels {
    String minimumAmountLabel(String amount);

    String countLabel(String count);

    String periodLabel(String period);
}
