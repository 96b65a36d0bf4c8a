package app.checkout.view;

import app.booking.ui.WalletSection;

/**
 * What the checkout screen shows for one of its sections: the section and its data, with the
 * session, settings and number formatting the screen draws it with.
 */
public final class CheckoutViewState {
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
}
