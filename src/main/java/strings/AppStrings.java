package strings;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The localized texts of single screens (payment, cancellation, rating, referral, booking time), read from the app's resources. */
public final class AppStrings implements ScreenStrings {
    private final Context context;

    public AppStrings(Context context) {
        this.context = context;
    }

    public String cashPayment() {
        return context.getString(R.string.bind_cash);
    }

    /** A card payment whose card is not chosen yet. */
    public String cardPayment() {
        return context.getString(R.string.strings_card);
    }

    public String paymentStatusText() {
        return context.getString(R.string.bind_payment_status);
    }

    public String cancelTitleEnabled() {
        return context.getString(R.string.bind_cancel_title_enabled);
    }

    public String cancelTitleDisabled() {
        return context.getString(R.string.bind_cancel_title_disabled);
    }

    public String cancellationFeeTitle() {
        return context.getString(R.string.bind_cancellation_fee_title);
    }

    public String sendText() {
        return context.getString(R.string.bind_send);
    }

    public String otherReasonTitle() {
        return context.getString(R.string.bind_other_reason_title);
    }

    public String otherReasonHint() {
        return context.getString(R.string.bind_other_reason_hint);
    }

    public String orderCancelledMessage() {
        return context.getString(R.string.bind_order_cancelled);
    }

    public String cancellationFailedMessage() {
        return context.getString(R.string.bind_cancellation_failed);
    }

    public String cancelOrderMessage() {
        return context.getString(R.string.bind_cancel_order_message);
    }

    public String secondAlternativeText() {
        return context.getString(R.string.bind_second_alternative);
    }

    public String bookingNoteText(String value) {
        return context.getString(R.string.bind_booking_note, value);
    }

    public String ratingPromptText() {
        return context.getString(R.string.bind_rating_prompt);
    }

    public String ratingOneStarText() {
        return context.getString(R.string.bind_rating_1);
    }

    public String ratingTwoStarsText() {
        return context.getString(R.string.bind_rating_2);
    }

    public String ratingThreeStarsText() {
        return context.getString(R.string.bind_rating_3);
    }

    public String ratingFourStarsText() {
        return context.getString(R.string.bind_rating_4);
    }

    public String ratingFiveStarsText() {
        return context.getString(R.string.bind_rating_5);
    }

    public String referralOwnCodeText() {
        return context.getString(R.string.bind_referral_own_code);
    }

    public String referralUsedCodeText() {
        return context.getString(R.string.bind_referral_used_code);
    }

    public String referralInvalidCodeText() {
        return context.getString(R.string.bind_referral_invalid_code);
    }

    public String couponActivatedTitle() {
        return context.getString(R.string.bind_coupon_activated_title);
    }

    public String couponActivatedMessage() {
        return context.getString(R.string.bind_coupon_activated_message);
    }

    public String cancellingOrderText() {
        return context.getString(R.string.bind_cancelling_order);
    }

    public String loadingCardsText() {
        return context.getString(R.string.bind_loading_cards);
    }

    /** The text of the string resource "label_" and the name; empty when the app has none. */
    private String label(String name) {
        int id = context.getResources().getIdentifier("label_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The promotions list's row of the passenger's coupons. */
    public String couponsItem() {
        return label("items_coupons");
    }

    /** The promotions list's row of the passenger's referrals. */
    public String referralsItem() {
        return label("items_referrals");
    }

    /** The side menu's row of the saved places (app.booking.ui.MenuItem2.SAVED_PLACES). */
    public String savedPlacesItem() {
        return label("menu_saved_places");
    }

    /** The side menu's row of the appearance settings (MenuItem2.APPEARANCE). */
    public String appearanceItem() {
        return label("menu_appearance");
    }

    /** The side menu's row of the contact page (MenuItem2.GET_IN_TOUCH). */
    public String getInTouchItem() {
        return label("menu_get_in_touch");
    }

    /** The side menu's row that offers the app's store link (MenuItem2.UPDATE_AVAILABLE). */
    public String updateAvailableItem() {
        return label("menu_update_available");
    }

    /** The coupons screen's notice when the passenger has no coupon. */
    public String noCouponsText() {
        return label("coupons_empty");
    }

    /** The title of the default tip screen. */
    public String tipsTitle() {
        return context.getString(R.string.strings_tips_title);
    }

    /** The title of the pickup details screen (the contact name and the comment for the driver). */
    public String detailsTitle() {
        return label("pickup_details_title");
    }

    /** The title of the promotions (coupons and referrals) list. */
    public String itemsTitle() {
        return label("items_title");
    }

    @Override
    public String routeTitle() {
        return label("route_title");
    }

    @Override
    public String routeDescription() {
        return label("route_description");
    }

    /** The not-enough-funds page's confirm: the wallet's top-up. */
    @Override
    public String confirmLabel() {
        return label("route_top_up");
    }

    /** The not-enough-funds page's cancel: another way to pay. */
    @Override
    public String cancelLabel() {
        return label("route_change_payment");
    }
}
