package app.results;

import app.context.RequestContext;
import app.coupons.CouponLabels;
import app.dialog.actions.ActionSupplier;
import app.format.DateFormatter;
import app.referral.ReferralResult;

import buttons.DialogButton;

import dialogs.InfoDialog;

import numberformat.NumberFormatter;

import resources.IconProvider;

import strings.StringResources;

import styles.ButtonSpec;
import styles.ButtonStyle;

/** Makes the notice of a referral code's answer. */
public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * The notice that the referral code was applied for the provider: the coupon labels' title and
     * message, and an OK button whose action is the one given.
     */
    public static InfoDialog create(ReferralResult result, CouponLabels labels, StringResources strings, NumberFormatter numberFormatter,
            DateFormatter dateFormatter, RequestContext context, IconProvider icons, ActionSupplier action, long providerId) {
        DialogButton ok = new DialogButton(action, new ButtonSpec(strings.okLabel(), ButtonStyle.PRIMARY));
        return new InfoDialog(labels.appliedTitle(), labels.appliedMessage(), ok);
    }
}
