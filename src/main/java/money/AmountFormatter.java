package money;

import java.text.NumberFormat;

/** Writes amounts of money as the device's locale writes numbers. */
public final class AmountFormatter {
    public static final AmountFormatter instance = new AmountFormatter();

    /** The amount with at least minDigits and at most maxDigits after the decimal point. */
    public String format(double amount, int minDigits, int maxDigits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        return format.format(amount);
    }
}
