package payment;

import java.math.BigDecimal;

/** An amount of money in a currency (an ISO 4217 code). */
public final class Money {
    public final BigDecimal amount;
    public final String currency;

    public Money(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return amount + " " + currency;
    }
}
