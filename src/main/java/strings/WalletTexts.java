package strings;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The texts of the wallet's screens, read from the app's resources. */
public final class WalletTexts {
    private final Context context;

    public WalletTexts(Context context) {
        this.context = context;
    }

    public String getWalletTitle() {
        return context.getString(R.string.wallet_title);
    }

    public String getVerificationHint() {
        return context.getString(R.string.wallet_verification_hint);
    }

    public String getWrongVerificationCode() {
        return context.getString(R.string.wallet_wrong_verification_code);
    }

    public String getTopUpMethodsTitle() {
        return context.getString(R.string.wallet_top_up_methods_title);
    }

    /** The title of the promo (coupons) screen. */
    public String couponsTitle() {
        return context.getString(R.string.texts_coupons_title);
    }

    /** The title of the closable info screen. */
    public String closableTitle() {
        return context.getString(R.string.texts_closable_title);
    }

    /** The description of the tips screen. */
    public String tipsDescription() {
        return context.getString(R.string.texts_tips_description);
    }

    public String getPaymentCodeTitle() {
        return context.getString(R.string.wallet_payment_code_title);
    }

    public String getCopyPaymentCode() {
        return context.getString(R.string.wallet_copy_payment_code);
    }

    public String getNewPaymentCode() {
        return context.getString(R.string.wallet_new_payment_code);
    }

    public String getPaymentCodeExpired() {
        return context.getString(R.string.wallet_payment_code_expired);
    }

    public String getPixCodeHint() {
        return context.getString(R.string.wallet_pix_code_hint);
    }

    public String getFawryCodeHint() {
        return context.getString(R.string.wallet_fawry_code_hint);
    }

    /** The title of the wallet's "about" screen. */
    public String aboutTitle() {
        return context.getString(R.string.wallet_about_title);
    }

    /** The title of the trips list, where the passenger's trips and their payments are. */
    public String paymentsTitle() {
        return context.getString(R.string.wallet_payments_title);
    }
}
