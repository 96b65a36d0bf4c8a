package limits;

import java.text.DateFormat;
import java.util.Date;

import localization.AppStrings;
import numberformat.NumberFormatter;

/** The text of a shared account's spending limit. */
public final class LimitText {
    private LimitText() {
    }

    /** The limit's amount and the end of its period; no amount gives no text. */
    public static String describe(Double amount, Date period, DateFormat dateFormatter,
            NumberFormatter moneyFormatter, AppStrings strings) {
        if (amount == null) {
            return null;
        }
        return strings.limit(moneyFormatter.format(amount.doubleValue()),
                period == null ? null : dateFormatter.format(period));
    }
}
