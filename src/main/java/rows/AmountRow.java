package rows;

import money.MoneyValue;

/**
 * A list row that shows one amount; the amount is kept as given.
 */
public class AmountRow {

    public final MoneyValue data;

    public AmountRow(MoneyValue data) {
        this.data = data;
    }
}
