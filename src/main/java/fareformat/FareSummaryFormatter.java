package fareformat;

import android.content.Context;
import fares.FareSummary;
import java.util.Locale;
import numberformat.MoneyFormat;

/** The text of a fare's summary row: its label and its price in the price's currency. */
public final class FareSummaryFormatter {
    private FareSummaryFormatter() {
    }

    /**
     * The label, then the price; a given locale decides the number format, else the context's
     * (the default one without a context).
     */
    public static String format(FareSummary summary, Locale locale, Context context) {
        Locale useLocale = locale;
        if (useLocale == null) {
            useLocale = context != null
                    ? context.getResources().getConfiguration().locale
                    : Locale.getDefault();
        }
        if (summary.price == null) {
            return summary.label;
        }
        String amount = new MoneyFormat(useLocale).format(summary.price);
        return summary.label == null ? amount : summary.label + " " + amount;
    }
}
