package amount;

import money.MoneyValue;

import rows.AmountRow;

/**
 * An amount with a title and a subtitle.
 */
public final class TitledAmount extends AmountRow {

    public final String title;

    public final String subtitle;

    /**
     * @param title    Title of the amount.
     * @param amount   An amount.
     * @param subtitle Subtitle of the amount.
     */
    public TitledAmount(MoneyValue amount, String title, String subtitle) {
        // The amount goes to AmountRow; title and subtitle may be any value passed in, including
        // null.
        super(amount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
