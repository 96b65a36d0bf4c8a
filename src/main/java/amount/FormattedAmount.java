package amount;

import money.Money;

/**
 * An amount with an added field for its formatted representation.
 */
public final class FormattedAmount extends Money {

    public String text;

    /**
     * text starts null until a caller assigns the formatted form.
     */
    public FormattedAmount(Money amount) {
        super(amount);
    }

}
