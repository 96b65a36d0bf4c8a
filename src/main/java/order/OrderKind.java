package order;

/** The promotions that the items screen lists, in its order. */
public enum OrderKind {
    /** The passenger's coupons. */
    COUPON,
    /** The passenger's referrals. */
    REFERRAL
}
