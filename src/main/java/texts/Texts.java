package texts;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The shared localized texts of the screens (buttons, dialogs, payment texts), read from the app's resources. */
public final class Texts {
    private final Context context;

    public Texts(Context context) {
        this.context = context;
    }

    public String paymentIssueText() {
        return context.getString(R.string.bind_payment_issue);
    }

    public String amountText(String value) {
        return context.getString(R.string.bind_amount, value);
    }

    public String okText() {
        return context.getString(R.string.bind_ok);
    }

    public String codeDialogTitle() {
        return context.getString(R.string.bind_code_dialog_title);
    }

    public String codeDialogHint() {
        return context.getString(R.string.bind_code_dialog_hint);
    }

    public String dismissText() {
        return context.getString(R.string.bind_dismiss);
    }

    public String cancellationFeeMessage(String value) {
        return context.getString(R.string.bind_cancellation_fee_message, value);
    }

    public String confirmText() {
        return context.getString(R.string.bind_confirm);
    }

    public String backText() {
        return context.getString(R.string.bind_back);
    }

    public String cancelText() {
        return context.getString(R.string.bind_cancel);
    }

    public String cancelOrderTitle() {
        return context.getString(R.string.bind_cancel_order_title);
    }

    public String cancelOrderText() {
        return context.getString(R.string.bind_cancel_order);
    }

    public String closeText() {
        return context.getString(R.string.bind_close);
    }

    public String deleteText() {
        return context.getString(R.string.bind_delete);
    }

    public String firstAlternativeText() {
        return context.getString(R.string.bind_first_alternative);
    }

    public String gotItText() {
        return context.getString(R.string.bind_got_it);
    }

    public String couponProgressText() {
        return context.getString(R.string.bind_coupon_progress);
    }

    public String paymentProgressText() {
        return context.getString(R.string.bind_payment_progress);
    }

    public String paidText(String value) {
        return context.getString(R.string.bind_paid, value);
    }

    public String freeText() {
        return context.getString(R.string.bind_free);
    }

    public String notPaidText() {
        return context.getString(R.string.bind_not_paid);
    }

    /** The side menu's title. */
    public String menuTitle() {
        return context.getString(R.string.bind_side_menu_title);
    }

    /** The taxi options screen's title. */
    public String optionsTitle() {
        return context.getString(R.string.bind_options_title);
    }

    public String saveText() {
        return context.getString(R.string.bind_save);
    }

    /** The preorder-created screen's title. */
    public String preorderTitle() {
        return context.getString(R.string.bind_preorder_created_title);
    }

    /** The line about the time of a preorder. */
    public String preorderDateLine() {
        return context.getString(R.string.bind_preorder_date_line);
    }

    /** The line about the pickup address of a preorder. */
    public String preorderAddressLine() {
        return context.getString(R.string.bind_preorder_address_line);
    }

    public String addToCalendarText() {
        return context.getString(R.string.bind_add_to_calendar);
    }

    /** The title of a preorder's calendar entry, naming the app. */
    public String preorderSummary(String appName) {
        return context.getString(R.string.bind_preorder_summary, appName);
    }

    /** The label of the button that drops a chosen time and goes back to "now". */
    public String resetText() {
        return context.getString(R.string.preorder_reset);
    }
}
