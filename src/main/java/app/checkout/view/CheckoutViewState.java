package app.checkout.view;

import app.booking.ui.WalletSection;

/**
 * What the checkout screen shows for one of its sections: the section and its data, with the
 * session, settings and number formatting the screen draws it with. As a row of the wallet's
 * actions, its label is the section's name (the string wallet_section_ and the section's name) and
 * its text the section's data: the payment method's name, the default tip's percent.
 */
public final class CheckoutViewState implements app.functions.DetailItem {
    public final WalletSection section;
    public final Object data;
    public final Object session;
    public final Object settings;
    public final Object numberFormatter;
    public final Object numberStyle;

    public CheckoutViewState(WalletSection section, Object data, Object session, Object settings, Object numberFormatter, Object numberStyle) {
        this.section = section;
        this.data = data;
        this.session = session;
        this.settings = settings;
        this.numberFormatter = numberFormatter;
        this.numberStyle = numberStyle;
    }

    @Override
    public Object getLabel() {
        return delegates.Delegate.stringNamed(((app.session.SessionInfo) session).context,
                "wallet_section_" + section.name().toLowerCase(java.util.Locale.ROOT));
    }

    @Override
    public String getPrimaryText() {
        if (data instanceof Double tip) {
            return ((numberformat.NumberFormatter) numberFormatter).formatPercent(tip / 100.0);
        }
        return data == null ? null : String.valueOf(data);
    }

    @Override
    public String getSecondaryText() {
        return null;
    }
}
