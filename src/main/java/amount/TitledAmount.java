package amount;

import money.MoneyValue;

import app.paymentmethods.PaymentMethodEntry;

/**
 * An amount with a title and a subtitle.
 */
public final class TitledAmount extends PaymentMethodEntry {

    public final String title;

    public final String subtitle;

    /**
     * @param title    Title of the amount.
     * @param amount   An amount.
     * @param subtitle Subtitle of the amount.
     */
    public TitledAmount(MoneyValue amount, String title, String subtitle) {
        // The amount goes to the entry; title and subtitle may be any value passed in, including
        // null.
        super(amount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
