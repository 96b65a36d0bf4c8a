package text;

import android.content.res.Resources;

import com.lanviren.taxi.passenger.R;

/** The texts of the route screens (stops, order summary, map picker), read from the app's resources. */
public final class ScreenTexts {
    private final Resources resources;

    public ScreenTexts(Resources resources) {
        this.resources = resources;
    }

    /** The texts in the app's current language: these (the resources follow the app's locale). */
    public ScreenTexts current() {
        return this;
    }

    /** The texts shared by the screens (the back button's): these too. */
    public ScreenTexts common() {
        return this;
    }

    public String backText() {
        return resources.getString(R.string.bind_back);
    }

    /** The close button's label. */
    public String closeText() {
        return resources.getString(R.string.bind_close);
    }

    /** The back button's label (the same as {@link #backText}). */
    public String backLabel() {
        return backText();
    }

    /** The note under the stops of the route. */
    public String stopsFooterText() {
        return resources.getString(R.string.texts_stops_footer);
    }

    public String stopsNoticeTitle() {
        return resources.getString(R.string.texts_stops_notice_title);
    }

    public String stopsNoticeMessage() {
        return resources.getString(R.string.texts_stops_notice_message);
    }

    public String addStop() {
        return resources.getString(R.string.texts_add_stop);
    }

    public String choosePayment() {
        return resources.getString(R.string.texts_choose_payment);
    }

    public String noCardTitle() {
        return resources.getString(R.string.texts_no_card_title);
    }

    public String noCardMessage() {
        return resources.getString(R.string.texts_no_card_message);
    }

    public String corporateTitle() {
        return resources.getString(R.string.texts_corporate_title);
    }

    public String corporateMessage() {
        return resources.getString(R.string.texts_corporate_message);
    }

    public String paymentUnavailableTitle() {
        return resources.getString(R.string.texts_payment_unavailable_title);
    }

    public String paymentUnavailableMessage() {
        return resources.getString(R.string.texts_payment_unavailable_message);
    }

    public String paymentMethodUnavailable(String method) {
        return resources.getString(R.string.texts_payment_method_unavailable, method);
    }

    public String terminalNotice() {
        return resources.getString(R.string.texts_terminal_notice);
    }

    public String highDemandTitle() {
        return resources.getString(R.string.texts_high_demand_title);
    }

    public String highDemandMessage() {
        return resources.getString(R.string.texts_high_demand_message);
    }

    public String now() {
        return resources.getString(R.string.texts_now);
    }

    public String timeUnavailableTitle() {
        return resources.getString(R.string.texts_time_unavailable_title);
    }

    public String timeUnavailableMessage() {
        return resources.getString(R.string.texts_time_unavailable_message);
    }

    public String changeTime() {
        return resources.getString(R.string.texts_change_time);
    }

    public String selectFrom() {
        return resources.getString(R.string.texts_select_from);
    }

    public String selectTo() {
        return resources.getString(R.string.texts_select_to);
    }

    public String selectStop() {
        return resources.getString(R.string.texts_select_stop);
    }

    public String selectPoint() {
        return resources.getString(R.string.texts_select_point);
    }

    public String noServiceTitle() {
        return resources.getString(R.string.texts_no_service_title);
    }

    public String noServiceMessage() {
        return resources.getString(R.string.texts_no_service_message);
    }

    public String thirdPartyTitle() {
        return resources.getString(R.string.texts_third_party_title);
    }

    public String thirdPartyMessage() {
        return resources.getString(R.string.texts_third_party_message);
    }
}
