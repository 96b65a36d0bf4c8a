package charges;

import config.ConfigsHolder;

import domain.Payable;

import numberformat.MoneyFormat;
import numberformat.NumberFormatter;

/** The texts of an order's extra charges in the cost breakdown. */
public final class ChargeTexts {
    private ChargeTexts() {
    }

    /** The row's label: the text of the charge's kind, else the kind itself. */
    public static String label(String kind, ConfigsHolder texts) {
        String label = texts.chargeLabel(kind);
        return label != null ? label : kind;
    }

    /**
     * The row's value: the price, after the description when there is one, and for a charge by
     * amount (above 0) the amount in parentheses; "Toll 2.00 EUR" or "3.5 (1.75 EUR)".
     */
    public static String value(Payable price, String description, double amount, MoneyFormat money,
            NumberFormatter numbers) {
        String priceText = money.format(price);
        if (amount > 0.0D) {
            priceText = numbers.format(amount) + " (" + priceText + ")";
        }
        if (description != null && !description.trim().isEmpty()) {
            return description + " " + priceText;
        }
        return priceText;
    }
}
