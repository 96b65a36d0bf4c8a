package formatting;

import format.FormatOptions;
import format.FormatReference;

import text.StringFactory;

/**
 * Writes numbers as digits with the given string factory, following a format and its options.
 */
public final class DigitFormatter {
    public final StringFactory stringFactory;
    public final FormatReference reference;
    public final FormatOptions options;

    public DigitFormatter(StringFactory stringFactory, FormatReference reference, FormatOptions options) {
        this.stringFactory = stringFactory;
        this.reference = reference;
        this.options = options;
    }
}
