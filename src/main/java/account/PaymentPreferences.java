package account;

import app.bootstrap.PreferenceStore;
import app.order.PaymentMethodHolder;

import model.PaymentMethod;

/**
 * The payment methods the passenger chose last, kept in the preferences under a tag
 * ("paymentMethodTag" the primary one, "secondPaymentMethodTag" the one before): the method's
 * code and, for an account, its name.
 */
public final class PaymentPreferences {
    public final PreferenceStore preferences;

    public PaymentPreferences(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    /** The method saved under the tag, null when none is. */
    public PaymentMethodHolder savedMethod(String tag) {
        String saved = preferences.getString(tag, null);
        if (saved == null || saved.isEmpty()) {
            return null;
        }
        int split = saved.indexOf(':');
        String code = split < 0 ? saved : saved.substring(0, split);
        PaymentMethod method;
        try {
            method = PaymentMethod.fromCode(Integer.parseInt(code));
        } catch (NumberFormatException e) {
            return null;
        }
        if (method == null) {
            return null;
        }
        PaymentMethodHolder holder = new PaymentMethodHolder(method);
        holder.name = split < 0 ? null : saved.substring(split + 1);
        return holder;
    }
}
