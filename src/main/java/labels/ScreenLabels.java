package labels;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/**
 * The {@link CouponLabels} of a screen, read from the app's string resources: each label is the
 * string named "label_" and the label's name in snake case ("label_home" for homeLabel); a label
 * that the app has no text for is empty.
 */
public final class ScreenLabels implements CouponLabels, strings.OrderStrings, texts.ScreenLabels {
    private final Context context;
    /** The name of the title's label: the order screen's ("order_title") unless given. */
    private final String titleName;

    public ScreenLabels(Context context) {
        this(context, "order_title");
    }

    /** The labels whose title is the one named (the screens' labels: the card history's, "history_title"). */
    public ScreenLabels(Context context, String titleName) {
        this.context = context;
        this.titleName = titleName;
    }

    /** The order screen's title ("label_order_title"), or the one named at construction. */
    @Override
    public String title() {
        return text(titleName);
    }

    /** The order screen's confirm button ("label_order_confirm"). */
    @Override
    public String confirmText() {
        return text("order_confirm");
    }

    /** The icon of the order screen's confirm button (ic_confirm). */
    @Override
    public ui.PositionScroller confirmIcon() {
        return new resources.IconProvider(context).get("CONFIRM");
    }

    /** The icon of the order screen's info row (ic_info). */
    @Override
    public ui.PositionScroller infoIcon() {
        return new resources.IconProvider(context).get("INFO");
    }

    /** The card history screen's subtitle ("label_history_subtitle"); its title is {@link #title}. */
    @Override
    public String subtitle() {
        return text("history_subtitle");
    }

    private String text(String name) {
        int id = context.getResources().getIdentifier("label_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    @Override
    public String deleteOrderLabel() {
        return text("delete_order");
    }

    @Override
    public String actionLabel() {
        return text("action");
    }

    @Override
    public String orderLineTitle() {
        return text("order_line_title");
    }

    @Override
    public String activeOrderTitle() {
        return text("active_order_title");
    }

    @Override
    public String orderTitle() {
        return text("order_title");
    }

    @Override
    public String fareLabel() {
        return text("fare");
    }

    @Override
    public String bookingFeeLabel() {
        return text("booking_fee");
    }

    @Override
    public String waitingFeeLabel() {
        return text("waiting_fee");
    }

    @Override
    public String discountLabel() {
        return text("discount");
    }

    @Override
    public String tipLabel() {
        return text("tip");
    }

    @Override
    public String cashLabel() {
        return text("cash");
    }

    @Override
    public String cardLabel() {
        return text("card");
    }

    @Override
    public String voucherLabel() {
        return text("voucher");
    }

    @Override
    public String invoiceLabel() {
        return text("invoice");
    }

    @Override
    public String messageActiveDescription() {
        return text("message_active_description");
    }

    @Override
    public String messageDescription() {
        return text("message_description");
    }

    @Override
    public String phoneActionLabel() {
        return text("phone_action");
    }

    @Override
    public String chatActionLabel() {
        return text("chat_action");
    }

    /** The status's words from the app's strings (app.status.StatusMapper: "trip_status_" and the status). */
    @Override
    public String statusLabel(app.order.TripStatus status) {
        return app.status.StatusMapper.map(status, context);
    }

    @Override
    public String defaultLabel() {
        return text("default");
    }

    @Override
    public String homeLabel() {
        return text("home");
    }

    @Override
    public String shortLabel() {
        return text("short");
    }

    @Override
    public String wideLabel() {
        return text("wide");
    }

    @Override
    public String extraLabel() {
        return text("extra");
    }

    @Override
    public String headerLabel() {
        return text("header");
    }

    @Override
    public String titleLabel() {
        return text("title");
    }

    @Override
    public String infoLabel() {
        return text("info");
    }

    @Override
    public String unitLabel() {
        return text("unit");
    }

    @Override
    public String messageLabel() {
        return text("message");
    }

    @Override
    public String footerLabel() {
        return text("footer");
    }

    @Override
    public String categoryLabel() {
        return text("category");
    }

    @Override
    public String infoTitle() {
        return context.getString(R.string.label_info_title);
    }

    /** The info screen's text ("label_info_text"). */
    @Override
    public String infoText() {
        return text("info_text");
    }

    @Override
    public String preorderTitle() {
        return context.getString(R.string.preorder_title);
    }

    @Override
    public String preorderBook() {
        return context.getString(R.string.preorder_book);
    }

    @Override
    public String preorderConfirm() {
        return context.getString(R.string.preorder_confirm);
    }

    @Override
    public String addressTitle() {
        return text("address_title");
    }

    @Override
    public String addressHint() {
        return text("address_hint");
    }

    @Override
    public String changeTipTitle() {
        return text("change_tip_title");
    }

    @Override
    public String changeCouponTitle() {
        return text("change_coupon_title");
    }

    @Override
    public String changeRouteTitle() {
        return text("change_route_title");
    }

    @Override
    public String cancelTripTitle() {
        return text("cancel_trip_title");
    }

    /** "label_amount_with_payable" with the two texts as %1$s and %2$s; "amount (payable)" when the app has none. */
    @Override
    public String formatAmountWithPayable(String amount, String payable) {
        String format = text("amount_with_payable");
        return String.format(format.isEmpty() ? "%1$s (%2$s)" : format, amount, payable);
    }

    @Override
    public String bonusTitle() {
        return text("bonus_title");
    }

    @Override
    public String bonusValue() {
        return text("bonus_value");
    }

    @Override
    public String bonusDescription() {
        return text("bonus_description");
    }

    @Override
    public String bonusApply() {
        return text("bonus_apply");
    }

    @Override
    public String ratingTitle() {
        return text("rating_title");
    }

    @Override
    public String ratingOneStar() {
        return text("rating_one_star");
    }

    @Override
    public String ratingTwoStars() {
        return text("rating_two_stars");
    }

    @Override
    public String ratingThreeStars() {
        return text("rating_three_stars");
    }

    @Override
    public String ratingFourStars() {
        return text("rating_four_stars");
    }

    @Override
    public String ratingFiveStars() {
        return text("rating_five_stars");
    }

    @Override
    public String ratingCommentHint() {
        return text("rating_comment_hint");
    }

    @Override
    public String multipleStopsTitle() {
        return text("multiple_stops_title");
    }

    @Override
    public String addStopHint() {
        return text("add_stop_hint");
    }

    @Override
    public String savedPlacesTitle() {
        return text("saved_places_title");
    }

    @Override
    public String savedPlacesEmptyText() {
        return text("saved_places_empty_text");
    }

    /** The saved places' add-place button ("label_add_place"). */
    public String addPlaceLabel() {
        return text("add_place");
    }

    @Override
    public String aboutText() {
        return text("about_text");
    }

    @Override
    public String commentHint() {
        return context.getString(R.string.wallet_info_details_hint);
    }

    @Override
    public String nameHint() {
        return context.getString(R.string.wallet_info_name_hint);
    }

    @Override
    public String saveLabel() {
        return context.getString(R.string.bind_save);
    }

    @Override
    public String subtitleText() {
        return text("subtitle_text");
    }

    @Override
    public String walletsTitle() {
        return text("wallets_title");
    }

    @Override
    public String createWalletText() {
        return text("create_wallet_text");
    }

    @Override
    public String providersTitle() {
        return text("providers_title");
    }

    @Override
    public String noProvidersTitle() {
        return text("no_providers_title");
    }

    @Override
    public String noProvidersMessage() {
        return text("no_providers_message");
    }

    @Override
    public String hourlyRateTitle() {
        return text("hourly_rate_title");
    }

    @Override
    public String flagDownTitle() {
        return text("flag_down_title");
    }

    @Override
    public String maximumPriceTitle() {
        return text("maximum_price_title");
    }

    @Override
    public String minimumPriceTitle() {
        return text("minimum_price_title");
    }

    @Override
    public String combinedRateTitle(String timeRate, String distanceRate) {
        return format("combined_rate_title", timeRate, distanceRate);
    }

    @Override
    public String combinedRateAltTitle(String timeRate, String distanceRate) {
        return format("combined_rate_alt_title", timeRate, distanceRate);
    }

    @Override
    public String flatRateTitle() {
        return text("flat_rate_title");
    }

    @Override
    public String freeRideTitle() {
        return text("free_ride_title");
    }

    @Override
    public String transactionalFeesNote() {
        return text("transactional_fees_note");
    }

    @Override
    public String timeRange(String start, String end) {
        return format("time_range", start, end);
    }

    /** The label's string with the arguments put in; empty when the app has no text for it. */
    private String format(String name, Object... args) {
        int id = context.getResources().getIdentifier("label_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id, args);
    }

    @Override
    public String headline() {
        return text("order_headline");
    }

    @Override
    public String description() {
        return text("order_description");
    }

    @Override
    public String confirmLabel() {
        return text("order_confirm");
    }

    @Override
    public String cancelLabel() {
        return text("order_cancel");
    }
}
