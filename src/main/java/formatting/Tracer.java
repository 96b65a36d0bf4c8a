package formatting;

import numberformat.FormatHolder;
import numberformat.FormatSettings;
import numberformat.FormatStyle;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Builds number formats for a locale.
 */
public final class Tracer {
    private Tracer() {
    }

    /**
     * A format of the style for the settings' locale with min to max fraction digits; the decimal
     * separator is shown even for whole numbers when alwaysShowSeparator is set.
     */
    public static FormatHolder createFormat(FormatStyle style, FormatSettings settings, int min, int max,
                                            boolean alwaysShowSeparator) {
        NumberFormat format = style == FormatStyle.PERCENT
                ? NumberFormat.getPercentInstance(settings.locale)
                : NumberFormat.getNumberInstance(settings.locale);
        format.setMinimumFractionDigits(min);
        format.setMaximumFractionDigits(max);
        if (format instanceof DecimalFormat) {
            ((DecimalFormat) format).setDecimalSeparatorAlwaysShown(alwaysShowSeparator);
        }
        return new FormatHolder(format);
    }
}
