package labels;

/**
 * The texts that name a trip's status, one per group of statuses.
 */
public interface CouponLabels {
    String defaultLabel();

    /** The words for a trip's status; its name unless the labels have words for it. */
    default String statusLabel(app.order.TripStatus status) {
        return status.name();
    }

    /** The trip details' delete-order button. */
    String deleteOrderLabel();

    /** The wallet rows' action. */
    String actionLabel();

    /** The trip details' header of the order's contact line. */
    String orderLineTitle();

    /** The trip details' title of an active immediate order. */
    String activeOrderTitle();

    /** The trip details' title of any other order. */
    String orderTitle();

    /** The fare row of a trip's cost. */
    String fareLabel();

    /** The booking fee row of a trip's cost. */
    String bookingFeeLabel();

    /** The waiting fee row of a trip's cost. */
    String waitingFeeLabel();

    /** The discount row of a trip's cost. */
    String discountLabel();

    /** The tip row of a trip's cost. */
    String tipLabel();

    /** A trip's part paid in cash. */
    String cashLabel();

    /** A trip's part paid by card. */
    String cardLabel();

    /** A trip's part paid by voucher. */
    String voucherLabel();

    /** A trip's part paid by invoice. */
    String invoiceLabel();

    /** The message button's description while the driver can be written to. */
    String messageActiveDescription();

    /** The message button's description otherwise. */
    String messageDescription();

    /** The trip details' action button when the order can be cancelled. */
    String phoneActionLabel();

    /** The trip details' action button when a problem can be reported. */
    String chatActionLabel();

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

    /** The text of the info screen (the wallet's about page), under its title. */
    String infoText();

    /** The title of the preorder time screen. */
    String preorderTitle();

    /** The label of the preorder time screen's book button. */
    String preorderBook();

    /** The label of the preorder time screen's confirm button. */
    String preorderConfirm();

    /** The hint of the address search's input. */
    String addressTitle();

    /** The label of the address search's button that picks the point on the map. */
    String addressHint();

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

    /** The title of the bonus screen. */
    String bonusTitle();

    /** The label of the bonus amount. */
    String bonusValue();

    /** What the bonus screen tells about a bonus. */
    String bonusDescription();

    /** The label of the bonus screen's apply button. */
    String bonusApply();

    /** The title of the rating screen. */
    String ratingTitle();

    /** The label of the rating's first star. */
    String ratingOneStar();

    /** The label of the rating's second star. */
    String ratingTwoStars();

    /** The label of the rating's third star. */
    String ratingThreeStars();

    /** The label of the rating's fourth star. */
    String ratingFourStars();

    /** The label of the rating's fifth star. */
    String ratingFiveStars();

    /** The hint of the rating's comment input. */
    String ratingCommentHint();

    /** The title of the stops screen. */
    String multipleStopsTitle();

    /** The hint of the stops screen's "add a stop" row. */
    String addStopHint();

    /** The title of the saved places screen. */
    String savedPlacesTitle();

    /** What the saved places screen shows while it has none. */
    String savedPlacesEmptyText();

    /** The label of the wallets screen's about button. */
    String aboutText();

    /** The hint of the pickup details screen's comment field (for the driver). */
    String commentHint();

    /** The hint of the pickup details screen's contact name field. */
    String nameHint();

    /** The label of the pickup details screen's save button. */
    String saveLabel();

    /** The subtitle of the wallets screen. */
    String subtitleText();

    /** The title of the wallets screen's wallet choice. */
    String walletsTitle();

    /** The wallet choice's action that creates a wallet. */
    String createWalletText();

    /** The title of the wallets screen's provider choice. */
    String providersTitle();

    /** The title shown when no wallet provider can be chosen. */
    String noProvidersTitle();

    /** What is shown when no wallet provider can be chosen. */
    String noProvidersMessage();

    /** The fare row of a tariff's price per hour. */
    String hourlyRateTitle();

    /** The fare row of a tariff's flag-down fee. */
    String flagDownTitle();

    /** The fare row of a tariff's maximum fare. */
    String maximumPriceTitle();

    /** The fare row of a tariff's minimum fare. */
    String minimumPriceTitle();

    /** The fare row of a meter that counts by distance: the price per distance, and per time while waiting. */
    String combinedRateTitle(String timeRate, String distanceRate);

    /** The fare row of a meter that counts by time: the price per time, and per distance as well. */
    String combinedRateAltTitle(String timeRate, String distanceRate);

    /** The fare row shown when a tariff's fixed prices could not be had. */
    String flatRateTitle();

    /** The fare row that opens a tariff's fixed prices. */
    String freeRideTitle();

    /** The note under a fee that is charged for each payment transaction. */
    String transactionalFeesNote();

    /** The hours of a period fare, from one time of day to another. */
    String timeRange(String start, String end);

    /** The ride order screen's headline. */
    String headline();

    /** What the ride order screen tells under its headline. */
    String description();

    /** The label of the ride order screen's confirm button. */
    String confirmLabel();

    /** The label of the ride order screen's cancel button. */
    String cancelLabel();
}
