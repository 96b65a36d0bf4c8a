package labels;

/**
 * The texts that name a trip's status, one per group of statuses.
 */
public interface CouponLabels {
    String defaultLabel();

    /** The label of the passenger's home place. */
    String homeLabel();

    String shortLabel();

    String wideLabel();

    String extraLabel();

    String headerLabel();

    String titleLabel();

    String infoLabel();

    String unitLabel();

    String messageLabel();

    String footerLabel();

    String categoryLabel();

    /** The title of the info screen. */
    String infoTitle();

    /** The title of the preorder time screen. */
    String preorderTitle();

    /** The label of the preorder time screen's book button. */
    String preorderBook();

    /** The label of the preorder time screen's confirm button. */
    String preorderConfirm();

    /** The title of the trip's "change tip" action. */
    String changeTipTitle();

    /** The title of the trip's "change coupon" action. */
    String changeCouponTitle();

    /** The title of the trip's "change route" action. */
    String changeRouteTitle();

    /** The title of the trip's "cancel trip" action. */
    String cancelTripTitle();

    /** A coupon's discount text together with the price it is taken off. */
    String formatAmountWithPayable(String amount, String payable);
}
